package app.style;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import app.overlay.ImageOverlay;
import app.overlay.TextSticker;

import com.obnolin.photoedit.MainActivity;

public class TextColorClickListener implements View.OnClickListener {
    public final TextColorAdapter adapter;
    public final int position;

    public TextColorClickListener(TextColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * While the background tools are showing, the overlay whose id is MainActivity.backgroundId
     * takes the colour; otherwise the text sticker whose id is MainActivity.textViewId does.
     */
    @Override
    public void onClick(View view) {
        int color = Color.parseColor(adapter.colors.get(position));
        boolean background = adapter.activity.backgroundPanel.getVisibility() == View.VISIBLE;
        for (int i = 0; i < adapter.container.getChildCount(); i++) {
            View child = adapter.container.getChildAt(i);
            if (background && child instanceof ImageOverlay) {
                ImageOverlay overlay = (ImageOverlay) child;
                if (overlay.getViewId().equals(MainActivity.backgroundId)) {
                    // keeps the overlay's shape and transparent margin, recolouring what is drawn
                    overlay.getIvmain().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            } else if (!background && child instanceof TextSticker) {
                TextSticker ts = (TextSticker) child;
                if (ts.getViewId().equals(MainActivity.textViewId)) {
                    // the fill is drawn with the gradient shader, so both its colours follow
                    ts.getTvmain().setTextFillColor(color);
                    ts.getTvmain().setGradientOne(color);
                    ts.getTvmain().setGradientTwo(color);
                    ts.getTvmain().invalidate();
                }
            }
        }
    }
}
