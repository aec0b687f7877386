/*
 * Sticker whose main view is an ImageView, created lazily by getMainView with FIT_XY scaling so
 * the image stretches to the sticker's bounds. The image setters and getImageBitmap all act on
 * that view, so it must exist through getMainView or setIvmain before they are called. An owner id
 * string is carried alongside.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageSticker extends BaseSticker {


    public ImageView imageView;
    public String ownerId;

    public ImageSticker(Context context, int w, int h) {
        super(context, w, h);
    }

    public Bitmap getImageBitmap() {
        // Expects the current drawable to be a BitmapDrawable, such as the one setImageBitmap
        // installs.
        return ((BitmapDrawable)imageView.getDrawable()).getBitmap();
    }

    public ImageView getIvmain() {
        return imageView;
    }

    @Override
    public View getMainView() {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return imageView;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * An image has no text, so the typeface is ignored.
     */
    @Override
    public void setTypeface(Typeface typeface) {

    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setIvmain(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setOwnerId(String stickerOwner) {
        this.ownerId = stickerOwner;
    }
}
