/*
 * Applies the outline bar's value to the selected text sticker by walking the image container's
 * children, so each move of the bar redraws that sticker's outline at once.
 */
package app;

import android.widget.SeekBar;

import app.overlay.TextSticker;

import com.obnolin.photoedit.MainActivity;

/**
 * The outline panel's bar: its progress is the outline (stroke) width, in pixels, of the text
 * sticker whose id is MainActivity.textViewId.
 */
public class StrokeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public StrokeSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        for (int i = 0; i < activity.imageContainer.getChildCount(); i++) {
            if (activity.imageContainer.getChildAt(i) instanceof TextSticker) {
                TextSticker ts = (TextSticker) activity.imageContainer.getChildAt(i);
                if (ts.getViewId().equals(MainActivity.textViewId)) {
                    // Progress is passed unscaled, so a bar max of 20 allows outlines up to 20
                    // pixels. The loop does not stop at the first match, so every sticker with the
                    // matching id is changed.
                    ts.getTvmain().setStrokeWidth(progress);
                    ts.getTvmain().invalidate();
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
