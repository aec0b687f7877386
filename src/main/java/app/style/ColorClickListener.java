/*
 * Applies the clicked palette colour as the stroke colour of the selected text sticker in the
 * adapter's container. The sticker is found by matching its view id against
 * MainActivity.textViewId.
 */
package app.style;

import android.graphics.Color;
import android.view.View;

import app.overlay.TextSticker;

import com.obnolin.photoedit.MainActivity;

public class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only the TextSticker whose id matches MainActivity.textViewId changes; if none
        // matches, the click does nothing.
        for (int i = 0; i < adapter.container.getChildCount(); i++) {
            // Children that are not TextSticker are skipped, so the cast below cannot fail.
            if (adapter.container.getChildAt(i) instanceof TextSticker) {
                TextSticker ts = (TextSticker) adapter.container.getChildAt(i);
                if (ts.getViewId().equals(MainActivity.textViewId)) {
                    ts.getTvmain().setStrokeColor(Color.parseColor(
                            adapter.colors.get(position)
                    ));
                    // re-apply the current gradient colours before redrawing
                    ts.getTvmain().setGradient(true);
                    // After gradient is switched on, each gradient colour is written back with the
                    // value its own getter returns.
                    ts.getTvmain().setGradientOne(ts.getTvmain().getGradientOne());
                    ts.getTvmain().setGradientTwo(ts.getTvmain().getGradientTwo());
                    // invalidate asks the view to redraw, so the new stroke colour shows.
                    ts.getTvmain().invalidate();
                }
            }
        }
    }
}
