/*
 * Handles a click on a sticker's flip control by branching on the sticker's tag. Tags starting
 * with "st" mirror the main view horizontally. Any other tag opens the host activity's bottom and
 * text-style panels and filters the style list by font group.
 */
package app.overlay;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.style.FontFilter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obnolin.photoedit.MainActivity;

public class FlipClickListener implements View.OnClickListener {

    public final Context context;
    public final BaseSticker sticker;

    public FlipClickListener(BaseSticker sticker, Context context) {
        this.sticker = sticker;
        this.context = context;

    }

    @Override
    public void onClick(View v) {
        Log.v("com.gim.stickerView", "flip the view");
        // The check is case-sensitive, so a tag such as "SVT1" takes this branch; the context must
        // then be a MainActivity for the casts to succeed.
        if (!sticker.tag.startsWith("st")) {
            ((MainActivity) context).bottomPanel.setVisibility(View.VISIBLE);
            ((MainActivity) context).bottomPanelSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((MainActivity) context).textStylePanel.setVisibility(View.VISIBLE);
            ((MainActivity) context).textStyleSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((MainActivity) context).bottomNavigation.setVisibility(View.INVISIBLE);

            if (sticker.tag.startsWith("SVT")) {
                new FontFilter(((MainActivity) context).styleAdapter).filter("SINHALA");
            } else {
                new FontFilter(((MainActivity) context).styleAdapter).filter("ENGLISH");

            }
        } else {
            View view = sticker.getMainView();
            float currentRotate = view.getRotationY();

            // Toggles the mirror: -180 goes back to 0, and any other angle, such as 0 or 90,
            // becomes -180.
            view.setRotationY(currentRotate == -180 ? 0 : -180);
            view.invalidate();
            sticker.requestLayout();
        }
    }
}
