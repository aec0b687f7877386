/*
 * Click handler that shows and expands the background and color bottom sheets of MainActivity and
 * hides the bottom navigation. Context must be that MainActivity, or the cast fails.
 */
package app.overlay;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obnolin.photoedit.MainActivity;

public class OpenPanelListener implements View.OnClickListener {
    public final StickerView overlay;
    public final Context context;

    public OpenPanelListener(StickerView overlay, Context context) {
        this.overlay = overlay;
        this.context = context;
    }

    /**
     * INVISIBLE rather than GONE keeps the navigation's layout space.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) context).backgroundPanel.setVisibility(View.VISIBLE);
        ((MainActivity) context).backgroundOptionsSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

        ((MainActivity) context).colorPanel.setVisibility(View.VISIBLE);
        ((MainActivity) context).colorPanelSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

        ((MainActivity) context).bottomNavigation.setVisibility(View.INVISIBLE);
    }
}
