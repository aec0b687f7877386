package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A movable view on the canvas: its main view (child 0) with its handles above it. A new sticker
 * shows its handles; dragging it moves it and shows them again.
 */
public abstract class BaseSticker extends FrameLayout {

    /**
     * The view id: "st" for image stickers, "EVT"/"SVT" for text, "bg" for overlays.
     */
    public String tag;
    public View imageViewFlip;
    public float downX, downY, startX, startY;

    public BaseSticker(Context context, int width, int height) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        // The main view goes in first, so subclasses can set its content right after
        // construction. TextSticker's getMainView runs while imageViewFlip is still null.
        addView(getMainView());
        addHandles(context);
        setBorderVisible(true);
    }

    public abstract View getMainView();

    public abstract void setTypeface(Typeface typeface);

    /**
     * Delete at the top left, flip at the top right. StickerView puts its own handles here.
     */
    public void addHandles(Context context) {
        addHandle("Delete", Color.RED, Gravity.TOP | Gravity.START, new DeleteClickListener(this));
        imageViewFlip = addHandle("Flip", Color.BLUE, Gravity.TOP | Gravity.END, new FlipClickListener(this, context));
    }

    public View addHandle(String word, int color, int gravity, View.OnClickListener listener) {
        TextView handle = new TextView(getContext());
        handle.setText(word);
        handle.setTextColor(Color.WHITE);
        handle.setBackgroundColor(color);
        handle.setPadding(8, 4, 8, 4);
        handle.setOnClickListener(listener);
        addView(handle, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return handle;
    }

    public void setBorderVisible(boolean borderVisible) {
        if (borderVisible) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, Color.WHITE);
            setBackground(border);
        } else {
            setBackground(null);
        }
    }

    public View getImageViewFlip() {
        return imageViewFlip;
    }

    /**
     * Hides or shows every handle (all children after the main view) and the border.
     */
    public void setControlItemsHidden(boolean hidden) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        setBorderVisible(!hidden);
    }

    public String getViewId() {
        return tag;
    }

    public void setViewId(String viewId) {
        this.tag = viewId;
    }

    /**
     * Consumes every touch that reaches it, so a touch on a sticker never reaches
     * MainActivity.onTouchEvent. Raw coordinates keep the drag steady while the view moves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            startX = getX();
            startY = getY();
            setControlItemsHidden(false);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            setX(startX + event.getRawX() - downX);
            setY(startY + event.getRawY() - downY);
        }
        return true;
    }
}
