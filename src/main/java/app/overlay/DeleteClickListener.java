/*
 * Removes the sticker from its parent ViewGroup when the attached view is clicked; a sticker with
 * no parent is left as is.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

public class DeleteClickListener implements View.OnClickListener {

    public final BaseSticker sticker;

    public DeleteClickListener(BaseSticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        if (sticker.getParent() != null) {
            ((ViewGroup) sticker.getParent()).removeView(sticker);
        }
    }
}
