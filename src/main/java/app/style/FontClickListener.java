package app.style;

import android.view.View;

import app.overlay.TextSticker;

import com.obnolin.photoedit.MainActivity;

import common.res.font.util.FontUtils;

public class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only the TextSticker matching MainActivity.textViewId gets the font. The font is
        // read from adapter.fonts at click time, so it follows whatever list the filter last
        // published.
        for (int i = 0; i < adapter.container.getChildCount(); i++) {
            if (adapter.container.getChildAt(i) instanceof TextSticker) {
                TextSticker ts = (TextSticker) adapter.container.getChildAt(i);

                if (ts.getViewId().equals(MainActivity.textViewId)) {
                    ts.setTypeface(FontUtils.getFont(ts.getContext(),
                                    adapter.fonts.get(position)
                                    ));

                }
            }
        }
    }
}
