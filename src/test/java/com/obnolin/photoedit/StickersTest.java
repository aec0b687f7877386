/*
 * Robolectric tests that drive MainActivity through its views and check sticker behaviour. They
 * cover adding image stickers from both tabs of the sticker panel, dragging, flipping and deleting
 * them, and text sticker flip handles that open the style panels. They also cover the size of an
 * image-tool sticker and background overlays with their opacity, edit and remove handles. Each
 * test opens its own activity with Editor.open(R.id.btnModeColor). The static helpers click or
 * send touches, then call Editor.idle() before anything is asserted. The helper last() relies on
 * each new sticker being appended as the final child of imageContainer.
 */
package com.obnolin.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.overlay.BaseSticker;
import app.overlay.ImageOverlay;
import app.overlay.ImageSticker;
import app.overlay.TextSticker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stickers, sticker handles, image stickers, background overlay. */
@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    /**
     * performClick runs the view's click listener directly, so no touch passes through the
     * activity's dispatch; press is the helper for real touches.
     */
    static void tap(View v) {
        v.performClick();
        Editor.idle();
    }

    static BaseSticker last(MainActivity a) {
        // The newest overlay is taken to be the last child; the cast fails if that child is not a
        // BaseSticker.
        return (BaseSticker) a.imageContainer.getChildAt(a.imageContainer.getChildCount() - 1);
    }

    static View handle(BaseSticker s, String word) {
        ArrayList<View> found = new ArrayList<>();
        // The handle is found by its text containing word, and the first match is used; get(0)
        // throws when the sticker has no such handle, which fails the test.
        s.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** A touch dispatched on the activity at (dx, dy) from the centre of v, or from the window's corner. */
    static void touch(MainActivity a, View v, int action, float dx, float dy) {
        // at stays {0, 0} when v is null, so dx and dy are then plain window coordinates.
        int[] at = new int[2];
        if (v != null) {
            v.getLocationInWindow(at);
            // Offsets are measured from the view's centre: for a 250-pixel sticker at window x
            // 100, a dx of 30 gives x = 100 + 125 + 30 = 255.
            dx += v.getWidth() / 2f;
            dy += v.getHeight() / 2f;
        }
        MotionEvent e = MotionEvent.obtain(0, 0, action, at[0] + dx, at[1] + dy, 0);
        // The event is dispatched on the activity rather than on v, so the view hierarchy decides
        // which view takes it, as with a real finger.
        a.dispatchTouchEvent(e);
        // recycle() returns the event to the platform pool once dispatch has finished, so it must
        // not be used after this line.
        e.recycle();
        Editor.idle();
    }

    /** A tap on v, or (null) on the bare screen, which reaches MainActivity.onTouchEvent. */
    static void press(MainActivity a, View v) {
        // Down and up land on the same point with no move between them, so the pair reads as a tap
        // rather than a drag.
        touch(a, v, MotionEvent.ACTION_DOWN, 2, 2);
        touch(a, v, MotionEvent.ACTION_UP, 2, 2);
    }

    /** FontFilter publishes from a worker thread. */
    static void fontsBecome(MainActivity a, List<Integer> fonts) throws InterruptedException {
        // Polls up to 200 times, 10 ms apart, for about 2 s in all, and calls Editor.idle() each
        // round; the final assertEquals fails the test on a timeout.
        for (int i = 0; i < 200 && !a.styleAdapter.fonts.equals(fonts); i++) {
            Thread.sleep(10);
            Editor.idle();
        }
        assertEquals(fonts, a.styleAdapter.fonts);
    }

    static void assertHandles(BaseSticker s, int visibility) {
        // The loop starts at index 1: child 0 is treated as the sticker's content, and every later
        // child as a handle that must have the given visibility.
        for (int i = 1; i < s.getChildCount(); i++) {
            assertEquals(visibility, s.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void stickerPanelTabTapAddsA250Sticker() {
        MainActivity a = Editor.open(R.id.btnModeColor);
        assertEquals("Emoj", a.tabLayout.getTabAt(0).getText());
        assertEquals("Memes", a.tabLayout.getTabAt(1).getText());
        int[] lists = {R.id.imoj_r_view, R.id.sticker_r_view};
        // The loop runs once per tab, and the panel is reopened each time because adding a sticker
        // hides it, as the end of the loop checks.
        for (int page = 0; page < 2; page++) {
            tap(a.bottomNavigation.findViewById(R.id.navigation_cart));
            assertEquals(View.VISIBLE, a.stickerPanel.getVisibility());
            assertEquals(3, a.stickerSheet.getState());
            a.tabLayout.getTabAt(page).select();
            Editor.idle();
            RecyclerView list = a.pager.findViewById(lists[page]);
            // Child 1 is used, so the list must have laid out at least two rows.
            ImageView item = list.getChildAt(1).findViewById(R.id.stickerButton);
            int count = a.imageContainer.getChildCount();
            tap(item);
            assertEquals(count + 1, a.imageContainer.getChildCount());
            ImageSticker s = (ImageSticker) last(a);
            assertEquals(250, s.getWidth());
            assertEquals(250, s.getHeight());
            // Bitmap.sameAs compares size, config and pixels, so the sticker must show the very
            // image of the tapped item.
            assertTrue(((BitmapDrawable) s.getIvmain().getDrawable()).getBitmap()
                    .sameAs(((BitmapDrawable) item.getDrawable()).getBitmap()));
            assertEquals(View.INVISIBLE, a.stickerPanel.getVisibility());
            assertEquals(4, a.stickerSheet.getState());
        }
    }

    @Test
    public void imageStickerDragsFlipsAndDeletes() {
        MainActivity a = Editor.open(R.id.btnModeColor);
        a.addStickerFromResource(R.drawable.emoji_1);
        Editor.idle();
        ImageSticker s = (ImageSticker) last(a);
        // The drag must move the sticker one-to-one with the finger: a 30, 20 move must shift x
        // and y by exactly that much.
        float x = s.getX(), y = s.getY();
        touch(a, s, MotionEvent.ACTION_DOWN, 0, 0);
        touch(a, s, MotionEvent.ACTION_MOVE, 30, 20);
        touch(a, s, MotionEvent.ACTION_UP, 30, 20);
        assertEquals(x + 30, s.getX(), 0.01);
        assertEquals(y + 20, s.getY(), 0.01);
        // the sticker kept its touches: MainActivity.onTouchEvent would have hidden the handles
        assertHandles(s, View.VISIBLE);
        // Each flip toggles rotationY of ivmain between 0 and -180, so two taps restore it.
        tap(s.getImageViewFlip());
        assertEquals(-180, s.getIvmain().getRotationY(), 0);
        tap(s.getImageViewFlip());
        assertEquals(0, s.getIvmain().getRotationY(), 0);
        tap(handle(s, "Delete"));
        assertNull(s.getParent());
    }

    @Test
    public void textFlipOpensStylePanelsByTagAndTapOutsideHidesAll() throws Exception {
        // One text sticker is added per language flag, and the font list is awaited after each
        // one.
        MainActivity a = Editor.open(R.id.btnModeColor);
        a.addStickerFromResource(R.drawable.emoji_2);
        BaseSticker image = last(a);
        a.addTextOverlay("abc", false);
        TextSticker sinhala = (TextSticker) last(a);
        fontsBecome(a, a.styleAdapter.sinhalaFonts);
        a.addTextOverlay("abc", true);
        TextSticker english = (TextSticker) last(a);
        fontsBecome(a, a.styleAdapter.latinFonts);

        // a text sticker keeps its flip handle; it opens the style panels, fonts chosen by tag
        assertEquals(View.VISIBLE, sinhala.getImageViewFlip().getVisibility());
        // On a text sticker the flip handle opens the style panels instead of mirroring the text,
        // as the unchanged rotationY of 0 shows.
        tap(sinhala.getImageViewFlip());
        assertEquals(View.VISIBLE, a.bottomPanel.getVisibility());
        assertEquals(View.VISIBLE, a.textStylePanel.getVisibility());
        assertEquals(3, a.textStyleSheet.getState());
        assertEquals(View.INVISIBLE, a.bottomNavigation.getVisibility());
        fontsBecome(a, a.styleAdapter.sinhalaFonts);
        assertEquals(0, sinhala.getTvmain().getRotationY(), 0);
        // Selecting the English sticker switches the listed fonts to the Latin set, so the list
        // follows the chosen sticker's language.
        tap(english.getImageViewFlip());
        fontsBecome(a, a.styleAdapter.latinFonts);

        press(a, null);
        assertHandles(image, View.GONE);
        assertHandles(sinhala, View.GONE);
        assertHandles(english, View.GONE);
        assertEquals(View.INVISIBLE, a.textStylePanel.getVisibility());
        assertEquals(View.INVISIBLE, a.bottomPanel.getVisibility());
        assertEquals(View.VISIBLE, a.bottomNavigation.getVisibility());

        // touching a sticker shows its handles again
        press(a, english);
        assertHandles(english, View.VISIBLE);
    }

    @Test
    public void addImageToolAddsA500WideSticker() {
        // A 200 by 80 pick becomes a sticker 500 wide and 200 high, which is the aspect kept at
        // width 500: 80 × 500 / 200 = 200.
        MainActivity a = Editor.open(R.id.btnModeColor);
        tap(a.bottomNavigation.findViewById(R.id.navigation_tools));
        tap(a.toolPanel.findViewById(R.id.btnToolsAddImage));
        Bitmap picked = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        Editor.pick(a, picked);
        ImageSticker s = (ImageSticker) last(a);
        assertEquals(500, s.getLayoutParams().width);
        assertEquals(200, s.getLayoutParams().height);
        // Image stickers from this tool get ids with the "st" prefix.
        assertTrue(s.getViewId().startsWith("st"));
    }

    @Test
    public void backgroundOverlayOpacityReopenAndRemove() {
        // Two overlays are added, so the opacity and remove checks can show that only the newer
        // one is affected.
        MainActivity a = Editor.open(R.id.btnModeColor);
        tap(a.bottomNavigation.findViewById(R.id.navigation_tools));
        View add = a.toolPanel.findViewById(R.id.btnToolsAddemoj);
        tap(add);
        ImageOverlay older = (ImageOverlay) last(a);
        tap(add);
        ImageOverlay overlay = (ImageOverlay) last(a);
        // The id is "bg" plus the static backgroundCount, and backgroundId matches it, so these
        // statics describe the latest overlay.
        assertEquals("bg" + MainActivity.backgroundCount, overlay.getViewId());
        assertEquals(MainActivity.backgroundId, overlay.getViewId());
        assertEquals(0.8f, overlay.getAlpha(), 0);
        assertEquals(View.VISIBLE, a.backgroundPanel.getVisibility());

        tap(a.backgroundPanel.findViewById(R.id.bottomBgToolOpacity));
        assertEquals(View.VISIBLE, a.opacityPanel.getVisibility());
        SeekBar bar = a.opacityPanel.findViewById(R.id.alfaseekBar);
        // A quarter of the bar's maximum gives an alpha near 0.25 on the current overlay only,
        // while the older overlay keeps its starting 0.8.
        bar.setProgress(bar.getMax() / 4);
        assertEquals(0.25f, overlay.getAlpha(), 0.01);
        assertEquals(0.8f, older.getAlpha(), 0);

        // A tap on bare screen hides the background panel and the overlay's handles, and a tap on
        // the overlay shows its handles again.
        press(a, null);
        assertEquals(View.INVISIBLE, a.backgroundPanel.getVisibility());
        assertHandles(overlay, View.GONE);
        press(a, overlay);
        assertHandles(overlay, View.VISIBLE);
        // Edit reopens the background panel with the colour panel sheet in the same state 3 that
        // the sticker panel shows when it opens.
        tap(handle(overlay, "Edit"));
        assertEquals(View.VISIBLE, a.backgroundPanel.getVisibility());
        assertEquals(View.VISIBLE, a.colorPanel.getVisibility());
        assertEquals(3, a.colorPanelSheet.getState());
        // Remove detaches only this overlay, and the older one stays in imageContainer.
        tap(handle(overlay, "Remove"));
        assertNull(overlay.getParent());
        assertSame(a.imageContainer, older.getParent());
    }
}
