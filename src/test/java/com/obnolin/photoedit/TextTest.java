/*
 * Robolectric tests of text stickers in MainActivity. They type text into the TextEditorDialog in
 * Sinhala or English mode, cancel it, or leave it empty. They apply each text style tool and check
 * that only the current sticker changes, and colour a background overlay from the colour list. A
 * fresh activity in colour mode is opened before each test. type() fills the dialog found by the
 * "texteditor" tag and returns the new sticker. style() flattens a sticker's look into one string,
 * so a change to any styling part shows up as inequality.
 */
package com.obnolin.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.ImageOverlay;
import app.overlay.OutlineTextView;
import app.overlay.TextEditorDialog;
import app.overlay.TextSticker;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
    /**
     * The colour that position 5 of the colour lists gives; both colour tests expect it.
     */
    static final int OLIVE = Color.parseColor("#9e9d24");
    MainActivity a;

    @Before
    public void open() {
        a = Editor.open(R.id.btnModeColor);
    }

    /** navigation_text, then the dialog as a user fills it; the sticker added, or null. */
    TextSticker type(String text, boolean english) {
        // The child counts before and after the dialog decide whether a sticker was added, so null
        // is returned when Done adds nothing.
        int before = a.imageContainer.getChildCount();
        a.bottomNavigation.findViewById(R.id.navigation_text).performClick();
        Editor.idle();
        TextEditorDialog d = (TextEditorDialog) a.getSupportFragmentManager().findFragmentByTag("texteditor");
        d.textInput.setText(text);
        // the English choice is laid out at its full width, not squeezed to the Done button
        assertTrue(d.englishButton.getLayout().getWidth() >= d.englishButton.getPaint().measureText("English"));
        d.getView().findViewById(english ? R.id.textEditorEnglish : R.id.textEditorSinhala).performClick();
        d.getView().findViewById(R.id.textEditorDone).performClick();
        Editor.idle();
        // Done must close the dialog whether or not a sticker was added.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("texteditor"));
        int after = a.imageContainer.getChildCount();
        return after > before ? (TextSticker) a.imageContainer.getChildAt(after - 1) : null;
    }

    /** The style list is filtered on a worker thread; wait for its answer. */
    List<Integer> fontsShown(List<Integer> expected) throws InterruptedException {
        // Up to 200 rounds of 10 ms each; the current list is returned rather than asserted, so
        // the caller's assertEquals reports any mismatch.
        for (int i = 0; i < 200 && !a.styleAdapter.fonts.equals(expected); i++) {
            Thread.sleep(10);
            Editor.idle();
        }
        return a.styleAdapter.fonts;
    }

    @Test
    public void addTextInSinhalaEnglishAndEmpty() throws Exception {
        TextSticker si = type("kohomada", false);
        // In Sinhala mode the stored text differs from what was typed: "kohomada" is kept as
        // "fldfyduv".
        assertEquals("fldfyduv", si.getText());
        // Sinhala ids are SVT plus digits, English ids EVT plus digits, and textViewId holds the
        // id of the latest sticker.
        assertTrue(si.getViewId().matches("SVT\\d+"));
        assertEquals(MainActivity.textViewId, si.getViewId());
        assertSame(ResourcesCompat.getFont(a, R.font.fmastro), si.getTvmain().getTypeface());
        assertEquals(a.styleAdapter.sinhalaFonts, fontsShown(a.styleAdapter.sinhalaFonts));

        TextSticker en = type("Hello", true);
        assertEquals("Hello", en.getText());
        assertTrue(en.getViewId().matches("EVT\\d+"));
        assertSame(ResourcesCompat.getFont(a, R.font.iskpota), en.getTvmain().getTypeface());
        assertEquals(a.styleAdapter.latinFonts, fontsShown(a.styleAdapter.latinFonts));
        // black text on the white canvas
        assertEquals(Color.BLACK, en.getTvmain().getGradientOne());

        // closed without done: nothing added, the navigation comes back
        int count = a.imageContainer.getChildCount();
        a.bottomNavigation.findViewById(R.id.navigation_text).performClick();
        Editor.idle();
        ((TextEditorDialog) a.getSupportFragmentManager().findFragmentByTag("texteditor")).getDialog().cancel();
        Editor.idle();
        assertEquals(View.VISIBLE, a.bottomNavigation.getVisibility());
        assertEquals(count, a.imageContainer.getChildCount());

        // Empty text with Done also adds nothing and leaves the bottom panel hidden.
        assertNull(type("", false));
        assertEquals(View.VISIBLE, a.bottomNavigation.getVisibility());
        assertEquals(View.INVISIBLE, a.bottomPanel.getVisibility());
    }

    String style(TextSticker t) {
        OutlineTextView v = t.getTvmain();
        // Gravity is masked to its relative horizontal part so that only alignment counts, and the
        // typeface enters through its string form.
        return v.getTextFillColor() + " " + v.getGradientOne() + " " + v.getGradientTwo() + " "
                + v.getStrokeColor() + " " + v.getStrokeWidth() + " " + v.getTypeface() + " "
                + (v.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }

    void tapItem(int panelButton, int list, int position, int button) {
        a.findViewById(panelButton).performClick();
        Editor.idle();
        RecyclerView rv = a.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(button).performClick();
    }

    @Test
    public void eachStyleToolChangesOnlyTheCurrentText() {
        TextSticker other = type("A", true);
        TextSticker current = type("B", true);
        // The order of the tools matters for the final checks: the colour is tapped after the
        // gradient, and left alignment comes last.
        Runnable[] tools = {
                () -> tapItem(R.id.bottomTextToolTexture, R.id.gradient_selector, 0, R.id.colorButton),
                () -> tapItem(R.id.bottomTextToolColors, R.id.colors_selector, 5, R.id.colorButton),
                () -> tapItem(R.id.bottomTextToolStyles, R.id.style_selector, 0, R.id.buttonTextStyle),
                () -> tapItem(R.id.bottomTextToolOutline, R.id.outline_selector, 1, R.id.colorButton),
                () -> ((SeekBar) a.findViewById(R.id.strokeseekBar)).setProgress(7),
                () -> a.findViewById(R.id.btnTextToolRight).performClick(),
                () -> a.findViewById(R.id.btnTextToolCenter).performClick(),
                () -> a.findViewById(R.id.btnTextToolLeft).performClick(),
        };
        for (Runnable tool : tools) {
            String was = style(current), otherWas = style(other);
            tool.run();
            // Every tool must change the current sticker and leave the other one as it was, so a
            // tool whose result equals the current style would fail here.
            assertNotEquals(was, style(current));
            assertEquals(otherWas, style(other));
        }
        OutlineTextView v = current.getTvmain();
        // the colour, tapped after the gradient, fills with both gradient colours
        assertEquals(OLIVE + " " + OLIVE + " " + OLIVE, v.getTextFillColor() + " " + v.getGradientOne() + " " + v.getGradientTwo());
        assertSame(ResourcesCompat.getFont(a, R.font.allolink), v.getTypeface());
        assertEquals(7f, v.getStrokeWidth(), 0);
        assertEquals(Color.parseColor("#e4e3e3"), v.getStrokeColor());
        assertEquals(Gravity.START, v.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        // drawn with the gradient, then with it off again: the text fills in its fill colour
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        v.setGradient(false);
        v.setTextFillColor(Color.GREEN);
        b.eraseColor(Color.TRANSPARENT);
        v.draw(new Canvas(b));
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == Color.GREEN));
        assertTrue(Arrays.stream(pixels).noneMatch(p -> p == OLIVE));
    }

    @Test
    public void colourListColoursTheOverlayWhileBackgroundToolsShow() {
        TextSticker text = type("A", true);
        String textWas = style(text);
        a.bottomNavigation.findViewById(R.id.navigation_tools).performClick();
        // Adding an overlay through the tools panel brings up the background tools, so position 5
        // of the colour list then colours the overlay.
        a.findViewById(R.id.btnToolsAddemoj).performClick();
        Editor.idle();
        ImageOverlay overlay = (ImageOverlay) a.imageContainer.getChildAt(a.imageContainer.getChildCount() - 1);
        tapItem(R.id.bottomBgToolColors, R.id.colors_selector, 5, R.id.colorButton);
        ImageView iv = overlay.getIvmain();
        Bitmap b = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
        iv.draw(new Canvas(b));
        // The centre pixel of the overlay image must be olive, while the text sticker's style
        // string stays as it was.
        assertEquals(OLIVE, b.getPixel(iv.getWidth() / 2, iv.getHeight() / 2));
        assertEquals(textWas, style(text));
    }
}
