/*
 * Sets the background overlay's opacity from the opacity bar: it scans the activity's image
 * container for ImageOverlay children and scales the matching one's alpha by the bar's position.
 */
package app;

import android.widget.SeekBar;

import app.overlay.ImageOverlay;

import com.obnolin.photoedit.MainActivity;

public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public OpacitySeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the overlay whose id is MainActivity.backgroundId changes; the full bar is opaque.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        for (int i = 0; i < activity.imageContainer.getChildCount(); i++) {
            if (activity.imageContainer.getChildAt(i) instanceof ImageOverlay) {
                ImageOverlay overlay = (ImageOverlay) activity.imageContainer.getChildAt(i);
                if (overlay.getViewId().equals(MainActivity.backgroundId)) {
                    // Dividing by getMax maps the bar onto 0 to 1 whatever its range: with a max
                    // of 255, progress 51 gives alpha 0.2. The float cast keeps the division from
                    // truncating to 0.
                    overlay.setAlpha(progress / (float) seekBar.getMax());
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
