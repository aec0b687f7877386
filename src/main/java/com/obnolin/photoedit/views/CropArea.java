package com.obnolin.photoedit.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the bitmap, which must be set before the first layout, fitted and centred; a drag marks the area to keep. Until a drag, the whole
 * picture is marked.
 */
public class CropArea extends View {
    public Bitmap bitmap;
    // Where the bitmap is drawn, and the marked area inside it, both in view pixels.
    public RectF image = new RectF();
    public RectF area = new RectF();
    public float startX, startY;
    public Paint paint = new Paint();

    public CropArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.RED);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float left = (w - bitmap.getWidth() * scale) / 2;
        float top = (h - bitmap.getHeight() * scale) / 2;
        image.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        area.set(image);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, image, null);
        canvas.drawRect(area, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        } else {
            RectF marked = new RectF(Math.min(startX, event.getX()), Math.min(startY, event.getY()),
                    Math.max(startX, event.getX()), Math.max(startY, event.getY()));
            // A tap, or a drag wholly outside the picture, keeps the last area.
            if (marked.intersect(image) && marked.width() >= 1 && marked.height() >= 1) {
                area.set(marked);
                invalidate();
            }
        }
        return true;
    }

    /**
     * The marked area cut from the bitmap at the bitmap's own resolution.
     */
    public Bitmap getCropped() {
        float scale = bitmap.getWidth() / image.width();
        int x = (int) ((area.left - image.left) * scale);
        int y = (int) ((area.top - image.top) * scale);
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(area.width() * scale)));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(area.height() * scale)));
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }
}
