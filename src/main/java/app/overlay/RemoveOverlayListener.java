/*
 * Click handler that detaches its overlay from whatever ViewGroup holds it.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

public class RemoveOverlayListener implements View.OnClickListener {

    public final StickerView overlay;

    public RemoveOverlayListener(StickerView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        // The parent check makes clicks after removal do nothing.
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
