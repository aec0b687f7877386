/*
 * End-to-end Robolectric tests of the editor's tools, each starting from Editor.open. For photos,
 * photo() also calls Editor.pick. A tool screen is launched with start, which clicks the tool
 * button and builds the screen from the Intent MainActivity queued. finish clicks the screen's
 * buttons and feeds its result back to MainActivity. Output is checked by capturing imageContainer
 * or previewImage and sampling pixels with near, which allows a tolerance on each channel. The
 * last three tests call BitmapUtils directly.
 */
package com.obnolin.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.effect.BitmapUtils;

import com.obnolin.photoedit.views.CropView;
import com.obnolin.photoedit.views.FlipView;
import com.obnolin.photoedit.views.RotateView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** Photo pick, crop / rotate / flip, filters, frames, save; then fitting and filter rules. */
@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {
    /**
     * C has three different channels, so each filter moves it to its own expected value in
     * FILTERED.
     */
    static final int RED = Color.RED, BLUE = Color.BLUE, BLACK = Color.BLACK, C = Color.rgb(200, 100, 50);

    @Test
    public void pickedPhotoIsFittedAndCancelGoesBackToModes() {
        // A 400x100 picture fitted to 300 wide keeps its 4:1 ratio, so the box is 300x75 and
        // centred in its parent.
        MainActivity a = photo(picture(400, 100, RED, RED));
        View box = a.imageContainer, screen = (View) box.getParent();
        assertEquals(300, box.getWidth());
        assertEquals(75, box.getHeight());
        assertEquals((screen.getWidth() - 300) / 2, box.getLeft());
        assertEquals((screen.getHeight() - 75) / 2, box.getTop());
        // Row 37 is the middle of 75 rows (75 / 2 in integers).
        assertEquals(RED, shown(a).getPixel(150, 37));
        assertEquals(150, BitmapUtils.thumbnail.getWidth());

        // A cancelled gallery pick sends the editor back to ModeSelectActivity.
        MainActivity b = Editor.open(R.id.btnModePhoto);
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(ModeSelectActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropRotateAndFlipReplaceTheCanvas() {
        // Red fills the left half and blue the right half, so flips and turns show as colour
        // moves.
        MainActivity a = photo(picture(300, 128, RED, BLUE));
        // Back returns no result and the canvas stays.
        Activity rotate = start(a, R.id.btnToolsRotate, RotateView.class);
        // The turn changes only the screen's copy. Back finishes with no RESULT_OK, so the left
        // half at x=50 is still red.
        rotate.findViewById(R.id.btnRotateLeft).performClick();
        rotate.onBackPressed();
        finish(a, rotate);
        assertEquals(300, shown(a).getWidth());
        assertEquals(RED, shown(a).getPixel(50, 64));

        // One horizontal flip swaps the halves: x=50 is now blue and x=250 red.
        finish(a, start(a, R.id.btnToolsFlip, FlipView.class), R.id.btnFlipHorizontal, R.id.btnFlipDone);
        Bitmap s = shown(a);
        // Out to twice the screen and back into the box may cost a pixel.
        assertEquals(300, s.getWidth(), 1);
        assertEquals(BLUE, s.getPixel(50, 64));
        assertEquals(RED, s.getPixel(250, 64));

        rotate = start(a, R.id.btnToolsRotate, RotateView.class);
        // Read before the turn, because receiving the result replaces BitmapUtils.picture.
        int w = BitmapUtils.picture.getWidth(), h = BitmapUtils.picture.getHeight();
        finish(a, rotate, R.id.btnRotateRight, R.id.btnRotateDone);
        assertEquals(h, BitmapUtils.picture.getWidth());
        assertEquals(w, BitmapUtils.picture.getHeight());
        s = shown(a);
        // A portrait picture of about 128x300 fitted to the box's 128 rows is 128*128/300 ≈ 55
        // wide.
        assertEquals(128, s.getHeight());
        assertEquals(55, s.getWidth(), 1);
        // A clockwise turn brings the old left edge to the top. After the flip that edge is blue,
        // so the top is blue and the bottom red.
        assertEquals(BLUE, s.getPixel(27, 10));
        assertEquals(RED, s.getPixel(27, 118));

        // Drag from the view's corner, outside the picture, to just above its middle: the top half.
        CropView crop = (CropView) start(a, R.id.btnToolsCropImage, CropView.class);
        View area = crop.cropArea;
        // DOWN only records the start point. The MOVE already marks the area, because CropArea
        // clips the drag rectangle to the image. The marked area is the full width, from the
        // image's top to 2 pixels above its centre.
        touch(area, MotionEvent.ACTION_DOWN, 0, 0);
        touch(area, MotionEvent.ACTION_MOVE, area.getWidth(), crop.cropArea.image.centerY() - 2);
        touch(area, MotionEvent.ACTION_UP, area.getWidth(), crop.cropArea.image.centerY() - 2);
        finish(a, crop, R.id.btnCropDone);
        s = shown(a);
        assertEquals(128, s.getHeight());
        // Half the height left: twice as wide for its height as the 55x128 it was cut from.
        assertEquals(110, s.getWidth(), 3);
        // The kept top half is all blue, so both opposite corners are blue.
        assertEquals(BLUE, s.getPixel(3, 3));
        assertEquals(BLUE, s.getPixel(s.getWidth() - 3, 124));
    }

    /**
     * Filter names in adapter order, lined up with FILTERED. The values show each rule on C.
     * Invert takes each channel from 255: (55, 155, 205). Bright adds 60 and clamps red at 255.
     * Dark keeps 60%. Warm moves 40 from blue to red, and Cool the other way.
     */
    static final String[] NAMES = {"Gray", "Sepia", "Invert", "Bright", "Dark", "Contrast", "Warm", "Cool"};
    // C = (200, 100, 50) after each filter.
    static final int[] FILTERED = {Color.rgb(118, 118, 118), Color.rgb(165, 147, 114), Color.rgb(55, 155, 205),
            Color.rgb(255, 160, 110), Color.rgb(120, 60, 30), Color.rgb(236, 86, 11), Color.rgb(240, 100, 10),
            Color.rgb(160, 100, 90)};

    @Test
    public void filterPanelShowsEightThumbnailsAndEachTapFiltersThePicture() {
        // AsyncTask work runs at once on the calling thread. Its results are posted to the main
        // looper, so each Editor.idle() makes thumbnails and filtered pictures ready.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity a = photo(picture(300, 128, C, C));
        a.findViewById(R.id.btnToolsFilters).performClick();
        Editor.idle();
        RecyclerView list = a.findViewById(R.id.filter_selector);
        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            // item() scrolls first, because positions with no view holder on screen have no view
            // to click.
            View item = item(list, i);
            assertEquals(NAMES[i], ((TextView) item.findViewById(R.id.filterName)).getText().toString());
            ImageView thumb = item.findViewById(R.id.filterImage);
            near(FILTERED[i], ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(5, 5), 3);
            item.performClick();
            Editor.idle();
            // Each tap is checked against C filtered once. Filters therefore apply to the picked
            // picture, not to the last filter's output.
            near(FILTERED[i], shown(a).getPixel(150, 64), 3);
        }

        // The colour-mode canvas is white, and position 2 is Invert, so the picture turns black.
        a = Editor.open(R.id.btnModeColor);
        a.findViewById(R.id.btnToolsFilters).performClick();
        Editor.idle();
        item(a.findViewById(R.id.filter_selector), 2).performClick();
        Editor.idle();
        assertEquals(BLACK, shown(a).getPixel(40, 64));
    }

    @Test
    public void framesDrawTheStylesColoursAndSizesOfBitmapStyler() {
        // A green unlike the black and white frame colours, so each sample shows whether it hit
        // frame or picture.
        int g = Color.rgb(40, 160, 80);
        MainActivity a = photo(picture(300, 128, g, g));
        a.findViewById(R.id.btnToolsAddFrames).performClick();
        // Opening the frame tools leaves the picture's size as it was.
        assertEquals(300, BitmapUtils.picture.getWidth());
        a.findViewById(R.id.bottomBoaderToolColors).performClick();
        Editor.idle();
        // Colour position 0 draws black frames, as the next checks show.
        colour(a, 0);
        frame(a, 40, 64, BLACK, 60, 64, g, 20, 64, g);

        a.findViewById(R.id.bottomBoaderToolStyles).performClick();
        Editor.idle();
        style(a, 0);  // B1 the picture as it was
        frame(a, 40, 64, g, 42, 42, g, 20, 64, g);
        style(a, 1);  // B2 filled frame: outside the inset shows the frame colour
        frame(a, 20, 64, BLACK, 42, 42, g, 150, 64, g);
        style(a, 2);  // B3 rounded filled frame
        frame(a, 20, 64, BLACK, 42, 42, BLACK, 150, 64, g);
        style(a, 5);  // B6 the mask's circle, stretched to the view
        frame(a, 150, 20, g, 20, 20, BLACK, 150, 64, g);
        style(a, 3);  // B4 rounded stroke
        frame(a, 40, 64, BLACK, 40, 40, g, 20, 20, g);
        style(a, 4);  // B5 square stroke
        frame(a, 40, 64, BLACK, 40, 40, BLACK, 60, 64, g);

        ((SeekBar) a.findViewById(R.id.boader_size_seekBar)).setProgress(20);
        // At progress 20 the square stroke shows black near x=20, with picture colour at x=10 and
        // at x=40. It is no longer at x=40 as before.
        frame(a, 20, 64, BLACK, 40, 64, g, 10, 64, g);
        colour(a, 2);
        // Colour position 2 is white. Changing colour keeps the size just set.
        frame(a, 20, 64, Color.WHITE, 40, 64, g, 10, 64, g);
    }

    @Test
    public void saveWritesTheCanvasAsJpegIntoDcimPicsiAndSaysSo() throws Exception {
        MainActivity a = photo(picture(300, 128, RED, BLUE));
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        // Fixes the id the shadow gives to the next insert, so the image Uri MainActivity writes
        // to is the one registered below and its bytes land in out.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        // In this app the navigation_profile item saves the canvas.
        a.bottomNavigation.findViewById(R.id.navigation_profile).performClick();
        Editor.idle();

        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // The last insert is the image row that the save added.
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("DCIM/Picsi", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        Bitmap jpeg = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        // The 300x128 canvas fitted into twice the screen less margins, 620x840.
        assertEquals(620, jpeg.getWidth());
        // 128 * 620 / 300 = 264.5, rounded to 265.
        assertEquals(265, jpeg.getHeight());
        // Row 132 is about the middle. x=100 lies in the red half and x=520 in the blue half. A
        // tolerance of 8 covers JPEG loss.
        near(RED, jpeg.getPixel(100, 132), 8);
        near(BLUE, jpeg.getPixel(520, 132), 8);
        TextView bar = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Image has saved in Gallery", bar.getText().toString());

        // Android 9 writes the file itself; when the write fails the snackbar does not claim it saved
        File picsi = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Picsi");
        // A plain file named Picsi sits where the folder must go, so the Android 9 path cannot
        // write there. The assertTrue makes sure the file was newly made by this test.
        picsi.getParentFile().mkdirs();
        assertTrue(picsi.createNewFile());
        // The level is raised only around the click, so the save started by this click takes the
        // Android 9 branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        a.bottomNavigation.findViewById(R.id.navigation_profile).performClick();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        Editor.idle();
        bar = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Image could not be saved", bar.getText().toString());
    }

    @Test
    public void fittingFillsOneSideOfTheBoxAndKeepsTheRatio() {
        // Scale is the smaller of the two ratios. 400x100: min(0.75, 1.28) gives 300x75. 100x400:
        // min(3, 0.32) gives 32x128. 30x12: min(10, 10.67) enlarges it to 300x120.
        size(300, 75, BitmapUtils.scaleToFit(picture(400, 100, RED, RED), 300, 128));
        size(32, 128, BitmapUtils.scaleToFit(picture(100, 400, RED, RED), 300, 128));
        size(300, 120, BitmapUtils.scaleToFit(picture(30, 12, RED, RED), 300, 128));
        // h0 fits the size it is given, not the bitmap's own.
        size(300, 75, BitmapUtils.scaleToFit(picture(10, 10, RED, RED), 400, 100, 300, 128));
    }

    @Test
    public void filtersReturnNewBitmapsAndLeaveTheInputAsItWas() {
        // The right half is transparent, to check that filters keep alpha.
        Bitmap in = picture(4, 2, C, Color.TRANSPARENT);
        Bitmap[] out = {BitmapUtils.grayscale(in), BitmapUtils.sepia(in), BitmapUtils.invert(in), BitmapUtils.brighten(in), BitmapUtils.darken(in), BitmapUtils.contrast(in), BitmapUtils.warm(in), BitmapUtils.cool(in)};
        for (Bitmap b : out) {
            assertNotSame(in, b);
            size(4, 2, b);
            // A fully transparent pixel stays at alpha 0 after every filter.
            assertEquals(0, Color.alpha(b.getPixel(3, 0)));
            // Checked after each filter, so no filter changed the input's pixels.
            assertEquals(C, in.getPixel(0, 0));
            assertEquals(Color.TRANSPARENT, in.getPixel(3, 0));
        }
    }

    /**
     * Fills everything with right, then paints the first w / 2 columns with left. For odd widths
     * the extra column goes to right.
     */
    static Bitmap picture(int w, int h, int left, int right) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(right);
        Paint p = new Paint();
        p.setColor(left);
        new Canvas(b).drawRect(0, 0, w / 2, h, p);
        return b;
    }

    static MainActivity photo(Bitmap b) {
        MainActivity a = Editor.open(R.id.btnModePhoto);
        Editor.pick(a, b);
        return a;
    }

    static Bitmap shown(MainActivity a) {
        return a.captureView(a.imageContainer);
    }

    /**
     * Peek leaves the Intent queued, so finish can later take it with getNextStartedActivity and
     * pass it to receiveResult.
     */
    static Activity start(MainActivity a, int tool, Class<? extends Activity> screen) {
        a.findViewById(tool).performClick();
        Intent intent = shadowOf(a).peekNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the buttons, then hands the screen's result back to the editor. */
    static void finish(MainActivity a, Activity screen, int... buttons) {
        for (int id : buttons) {
            screen.findViewById(id).performClick();
        }
        // The buttons, or a back press before the call, must have finished the screen.
        assertTrue(screen.isFinishing());
        // The screen's result code and Intent come back to MainActivity as the result of the
        // request that started the screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Editor.idle();
    }

    /**
     * Down time and event time are the same; meta state is 0.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Scrolling and idling lay out the row. Without them findViewHolderForAdapterPosition can
     * return null and .itemView would throw.
     */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Editor.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void style(MainActivity a, int position) {
        item(a.findViewById(R.id.boader_selector), position).findViewById(R.id.buttonTextStyle).performClick();
    }

    static void colour(MainActivity a, int position) {
        item(a.findViewById(R.id.boader_color_selector), position).findViewById(R.id.colorButton).performClick();
    }

    /** Three (x, y, colour) checks on the framed preview. */
    static void frame(MainActivity a, int... checks) {
        // Captures the frame preview, not imageContainer.
        Bitmap b = a.captureView(a.previewImage);
        // checks holds triples of x, y and expected colour, so its length must be a multiple of 3.
        for (int i = 0; i < checks.length; i += 3) {
            near(checks[i + 2], b.getPixel(checks[i], checks[i + 1]), 8);
        }
    }

    /**
     * Compares red, green and blue only, ignoring alpha, each within tolerance. The message shows
     * both colours in hex.
     */
    static void near(int expected, int actual, int tolerance) {
        String s = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertEquals(s, Color.red(expected), Color.red(actual), tolerance);
        assertEquals(s, Color.green(expected), Color.green(actual), tolerance);
        assertEquals(s, Color.blue(expected), Color.blue(actual), tolerance);
    }

    static void size(int w, int h, Bitmap b) {
        assertEquals(w, b.getWidth());
        assertEquals(h, b.getHeight());
    }
}
