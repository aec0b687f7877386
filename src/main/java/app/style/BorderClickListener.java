/*
 * Applies a tapped frame style: it stores the style code in the activity's frame controller, then
 * redraws the frame.
 */
package app.style;

import android.view.View;

import app.effect.BitmapStyler;

public class BorderClickListener implements View.OnClickListener {
    public final BorderAdapter adapter;
    public final int position;

    public BorderClickListener(BorderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The frame keeps the inset it was last drawn at.
        BitmapStyler frame = adapter.activity.frameController;
        // The code is set before applyStyle so that the redraw uses the new style.
        frame.styleCode = adapter.styles.get(position);
        frame.applyStyle(frame.inset);
    }
}
