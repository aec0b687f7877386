/*
 * A StickerView whose content is a single ImageView, created lazily by getMainView with FIT_XY so
 * the image stretches to the overlay's size. The image setters and getImageBitmap all go through
 * getIvmain, so getMainView or setIvmain must have run first. ownerId is a plain tag carried with
 * the overlay.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageOverlay extends StickerView{
    public ImageView ivmain;
    public String ownerId;

    /**
     * An image has no text, so the typeface is ignored.
     */
    @Override
    public void setTypeface(Typeface tf) {

    }


    public ImageOverlay(Context context, int width, int height) {
        super(context, width, height);
    }

    public ImageView getIvmain() {
        return ivmain;
    }

    public void setIvmain(ImageView ivmain) {
        this.ivmain = ivmain;
    }

    public void setImageDrawable(Drawable drawable){
        getIvmain().setImageDrawable(drawable);
    }
    public void setImageBitmap(Bitmap bitmap){
        getIvmain().setImageBitmap(bitmap);
    }

    public Bitmap getImageBitmap(){
        // Throws ClassCastException if the drawable is not a BitmapDrawable, for example a vector
        // set through setImageResource, and throws NullPointerException if there is no drawable.
        return ((BitmapDrawable)getIvmain().getDrawable()).getBitmap();
    }

    public void setImageResource(int sticker){
        getIvmain().setImageResource(sticker);
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public View getMainView() {
        if(ivmain==null){
            ivmain = new ImageView(getContext());
            ivmain.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        return ivmain;
    }
}
