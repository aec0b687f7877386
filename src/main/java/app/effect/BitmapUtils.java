package app.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The app's own bitmap helpers: the working picture, its thumbnail source, fitting and the eight
 * filters. Every filter returns a new bitmap and leaves its input as it was.
 */
public class BitmapUtils {
    // The working picture that filters, frames, crop, rotate and flip read and replace.
    public static Bitmap picture;
    // The small source the filter thumbnails are made from.
    public static Bitmap thumbnail;

    /**
     * Scales the bitmap up or down to the largest size inside maxW x maxH with the same ratio.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int maxW, int maxH) {
        return scaleToFit(bitmap, bitmap.getWidth(), bitmap.getHeight(), maxW, maxH);
    }

    /**
     * Fits w x h into maxW x maxH keeping the ratio and returns the bitmap at that size. A wider
     * ratio than the box's fills the width: 400x100 in 300x128 gives 300x75.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int w, int h, int maxW, int maxH) {
        int[] size = fit(w, h, maxW, maxH);
        return Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
    }

    /**
     * Gives the container the fitted size of w x h, centred in its CoordinatorLayout.
     */
    public static void fitContainer(FrameLayout container, int w, int h, int maxW, int maxH) {
        int[] size = fit(w, h, maxW, maxH);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(size[0], size[1]);
        layoutParams.gravity = Gravity.CENTER;
        container.setLayoutParams(layoutParams);
    }

    /**
     * Draws the view at its current size; it must be laid out, as createBitmap throws on 0.
     */
    public static Bitmap captureView(ImageView imageView) {
        Bitmap b = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(b));
        return b;
    }

    // Filter 6: more contrast, around the middle grey.
    public static Bitmap contrast(Bitmap bitmap) {
        return filter(bitmap, new float[]{
                1.5f, 0, 0, 0, -64,
                0, 1.5f, 0, 0, -64,
                0, 0, 1.5f, 0, -64,
                0, 0, 0, 1, 0});
    }

    // Filter 1: grayscale.
    public static Bitmap grayscale(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return filter(bitmap, matrix.getArray());
    }

    // Filter 4: brighter.
    public static Bitmap brighten(Bitmap bitmap) {
        return filter(bitmap, new float[]{
                1, 0, 0, 0, 60,
                0, 1, 0, 0, 60,
                0, 0, 1, 0, 60,
                0, 0, 0, 1, 0});
    }

    // Filter 2: sepia.
    public static Bitmap sepia(Bitmap bitmap) {
        return filter(bitmap, new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }

    // Filter 7: warm, more red and less blue.
    public static Bitmap warm(Bitmap bitmap) {
        return filter(bitmap, new float[]{
                1, 0, 0, 0, 40,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, -40,
                0, 0, 0, 1, 0});
    }

    // Filter 3: invert.
    public static Bitmap invert(Bitmap bitmap) {
        return filter(bitmap, new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0});
    }

    // Filter 5: darker.
    public static Bitmap darken(Bitmap bitmap) {
        return filter(bitmap, new float[]{
                0.6f, 0, 0, 0, 0,
                0, 0.6f, 0, 0, 0,
                0, 0, 0.6f, 0, 0,
                0, 0, 0, 1, 0});
    }

    // Filter 8: cool, less red and more blue.
    public static Bitmap cool(Bitmap bitmap) {
        return filter(bitmap, new float[]{
                1, 0, 0, 0, -40,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 40,
                0, 0, 0, 1, 0});
    }

    public static int[] fit(int w, int h, int maxW, int maxH) {
        float ratio = (float) w / h;
        if (ratio > (float) maxW / maxH) {
            return new int[]{maxW, Math.round(maxW / ratio)};
        }
        return new int[]{Math.round(maxH * ratio), maxH};
    }

    public static Bitmap filter(Bitmap bitmap, float[] matrix) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
