/*
 * Applies a tapped frame colour: it parses the row's colour string into the frame controller's
 * stroke colour, then redraws the frame.
 */
package app.style;

import android.graphics.Color;
import android.view.View;

import app.effect.BitmapStyler;

public class BorderColorClickListener implements View.OnClickListener {
    public final BorderColorAdapter adapter;
    public final int position;

    public BorderColorClickListener(BorderColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BitmapStyler frame = adapter.activity.frameController;
        frame.strokeColor = Color.parseColor(adapter.colors.get(position));
        // Reusing the stored inset changes only the colour, not the frame's size.
        frame.applyStyle(frame.inset);
    }
}
