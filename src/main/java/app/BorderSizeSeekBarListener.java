/*
 * Redraws the activity's frame whenever the border size bar moves, passing the bar's progress
 * straight to frameController.applyStyle as the inset.
 */
package app;

import android.widget.SeekBar;

import com.obnolin.photoedit.MainActivity;

public class BorderSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public BorderSizeSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    // The progress is the new inset of the frame, in pixels.
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a setProgress call from code redraws the frame just as a
        // drag does.
        activity.frameController.applyStyle(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
