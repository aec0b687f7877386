/*
 * Applies the tapped gradient to the selected text sticker. It scans the adapter's container for
 * TextSticker children and sets gradient mode and both colours on the matching one's text view.
 */
package app.style;

import android.graphics.Color;
import android.view.View;

import app.overlay.TextSticker;

import com.obnolin.photoedit.MainActivity;

public class GradientClickListener implements View.OnClickListener {
    public final GradientAdapter adapter;
    public final int position;

    public GradientClickListener(GradientAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Only the TextSticker whose id matches MainActivity.textViewId takes the gradient.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < adapter.container.getChildCount(); i++) {
            if (adapter.container.getChildAt(i) instanceof TextSticker) {
                TextSticker ts = (TextSticker) adapter.container.getChildAt(i);
                if (ts.getViewId().equals(MainActivity.textViewId)) {
                    // Gradient mode is switched on and both colours are set before invalidate, so
                    // one redraw shows the full gradient. TextColorClickListener later overwrites
                    // both colours with a single solid one.
                    ts.getTvmain().setGradient(true);
                    ts.getTvmain().setGradientOne(Color.parseColor(adapter.gradients.get(position)[0]));
                    ts.getTvmain().setGradientTwo(Color.parseColor(adapter.gradients.get(position)[1]));
                    ts.getTvmain().invalidate();
                }
            }
        }
    }
}
