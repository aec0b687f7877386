/*
 * Draws frame and mask styles over the preview image. Each style snapshots the ImageView with
 * BitmapUtils.captureView, composites a frame or mask layer onto it with a Porter-Duff mode, shows
 * the view-sized result and stores it in BitmapUtils.picture. The first snapshot is kept in
 * cachedBitmap and reused on later calls, so a new style replaces the last one and frames do not
 * stack. styleCode and imageView must be set before applyStyle is called, and context must be a
 * MainActivity for stroke frames.
 */
package app.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.ImageView;

import com.obnolin.photoedit.MainActivity;
import com.obnolin.photoedit.R;

public class BitmapStyler {

    public Context context;
    public ImageView imageView;
    /**
     * Picks the branch in applyStyle: B1 to B6, or null.
     */
    public String styleCode;
    /**
     * Copy of the first captured view. Once set, every style draws over this copy instead of the
     * current view contents, so it has to be null again before a new image can be picked up.
     */
    public Bitmap cachedBitmap;
    /**
     * The last inset given to a frame method, in pixels from each edge.
     */
    public int inset;
    /**
     * Stroke color for stroke frames. For filled frames it becomes the view's background, which
     * shows through as the border.
     */
    public int strokeColor = Color.BLACK;


    public BitmapStyler(Context context) {
        this.context = context;
    }

    // A null style code and "B5" draw a plain stroke frame; unknown codes leave the image as it is
    public void applyStyle(int inset) {
        if (styleCode != null) {
            if (styleCode.equals("B1")) {

                // B1 shows the cached image with no frame, caching the current view on first use.
                Bitmap temp_bmp = BitmapUtils.captureView(imageView);
                if (cachedBitmap == null) {
                    // A mutable ARGB_8888 copy is independent of the captured bitmap, so later
                    // changes to the view leave the cache as it is.
                    cachedBitmap = temp_bmp.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    temp_bmp = cachedBitmap;
                }
                imageView.setImageBitmap(temp_bmp);
                // The bitmap is already the view's size, so CENTER draws it at 1:1 with no
                // scaling.
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                return;
            } else if (styleCode.equals("B2")) {
                // B2 gives square corners and B3 gives rounded ones.
                drawFilledFrame(inset, false);
                return;
            } else if (styleCode.equals("B3")) {
                drawFilledFrame(inset,true);
                return;
            }else if (styleCode.equals("B4")) {
                // B4 gives a rounded stroke frame. B5 and null reach the square stroke frame at
                // the end.
                drawStrokeFrame(inset, true);
                return;
            }else if(styleCode.equals("B6")){
                Bitmap blankBitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(blankBitmap);
                canvas.drawColor(Color.WHITE);

                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);

                Bitmap circle = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask);
                // Stretching the mask to the view size lines it up pixel for pixel with the
                // captured image, since both are drawn at 0,0.
                Bitmap maskBitmap = Bitmap.createScaledBitmap(circle, imageView.getWidth(), imageView.getHeight(), true);

                Bitmap temp_bmp = BitmapUtils.captureView(imageView);
                if (this.cachedBitmap == null) {
                    cachedBitmap = temp_bmp.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    temp_bmp = cachedBitmap;
                }
                Bitmap result = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas tempCanvas = new Canvas(result);

                // Keep only the image pixels covered by the mask
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the image already on the canvas, scaled by the mask's alpha, so
                // areas where the mask is transparent become transparent.
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                tempCanvas.drawBitmap(temp_bmp, 0, 0, null);
                tempCanvas.drawBitmap(maskBitmap, 0, 0, p);
                imageView.setImageBitmap(result);
                BitmapUtils.picture = result;
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                return;
            } else if (!styleCode.equals("B5")) {
                return;
            }
        }
        drawStrokeFrame(inset,false);
    }

    /**
     * Draws a 10 px stroke rectangle, inset from each edge, onto a transparent view-sized layer
     * and lays it over the image with SRC_OVER. With inset 0 on a 400 by 300 view, the rectangle
     * runs from 0,0 to 400,300, so half of the stroke (5 px) falls outside the bitmap.
     */
    public void drawStrokeFrame(int inset, boolean isRounded) {
        this.inset = inset;
        // Throws ClassCastException if context is not a MainActivity.
        this.imageView = ((MainActivity) context).previewImage;
        Bitmap blank = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blank);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);

        // A radius of 20 rounds the corners and 0 keeps them square.
        canvas.drawRoundRect(new RectF(
                inset,
                inset,
                canvas.getWidth() - inset,
                canvas.getHeight() - inset),
                isRounded ? 20 : 0,
                isRounded ? 20 : 0,
                paint
        );

        Bitmap temp_bmp = BitmapUtils.captureView(imageView);
        if (cachedBitmap == null) {
            cachedBitmap = temp_bmp.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            temp_bmp = cachedBitmap;
        }
        Bitmap result = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(result);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        tempCanvas.drawBitmap(temp_bmp, 0, 0, null);
        tempCanvas.drawBitmap(blank, 0, 0, p);

        p.setXfermode(null);
        imageView.setImageBitmap(result);
        BitmapUtils.picture = result;
        imageView.setScaleType(ImageView.ScaleType.CENTER);
    }

    /**
     * Fills an inset rectangle on a transparent layer and uses it as a DST_IN mask, so only the
     * image inside the rectangle survives and the outer strip becomes transparent. The Paint's
     * default opaque black gives full alpha inside the rectangle.
     */
    public final void drawFilledFrame(int inset, boolean isRounded) {
        this.inset = inset;
        Bitmap blank = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blank);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        canvas.drawRoundRect(new RectF(
                inset,
                inset,
                canvas.getWidth() - inset,
                canvas.getHeight() - inset),
                isRounded ? 20 : 0,
                isRounded ? 20 : 0,
                paint
        );

        // The transparent strip of the result lets this background color show as the frame.
        imageView.setBackgroundColor(strokeColor);
        Bitmap temp_bmp = BitmapUtils.captureView(imageView);
        if (cachedBitmap == null) {
            cachedBitmap = temp_bmp.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            temp_bmp = cachedBitmap;
        }

        Bitmap result = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(result);

        // Clip the image to the filled inner rectangle
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        tempCanvas.drawBitmap(temp_bmp, 0, 0, null);
        tempCanvas.drawBitmap(blank, 0, 0, p);

        p.setXfermode(null);
        imageView.setImageBitmap(result);
        BitmapUtils.picture = result;
        imageView.setScaleType(ImageView.ScaleType.CENTER);
    }
}
