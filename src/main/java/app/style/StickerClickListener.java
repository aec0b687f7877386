/*
 * On a sticker tap, tells the adapter's MainActivity to add the drawable at this position, then
 * collapses the sticker bottom sheet and hides the sticker panel, in that order.
 */
package app.style;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obnolin.photoedit.MainActivity;

public class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) adapter.context).addStickerFromResource(adapter.stickers.get(position));
        ((MainActivity) adapter.context).stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        ((MainActivity) adapter.context).stickerPanel.setVisibility(View.INVISIBLE);
    }
}
