package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

/**
 * The background overlay's sticker: the same view as BaseSticker, but its handles remove it and
 * reopen the background tools.
 */
public abstract class StickerView extends BaseSticker {

    public StickerView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public void addHandles(Context context) {
        addHandle("Remove", Color.rgb(255, 136, 0), Gravity.TOP | Gravity.START, new RemoveOverlayListener(this));
        addHandle("Edit", Color.MAGENTA, Gravity.TOP | Gravity.END, new OpenPanelListener(this, context));
    }
}
