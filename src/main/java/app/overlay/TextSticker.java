/*
 * Sticker whose main view is an OutlineTextView, built on the first getMainView call and reused
 * after that. Text and typeface calls go to that view. Until it exists, getText returns null and
 * setText is ignored, while setTypeface needs it to be there. The border setter is overridden with
 * an empty body.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TextSticker extends BaseSticker {

    public OutlineTextView textView;

    public TextSticker(Context context, int w, int h) {
        super(context, w, h);
    }

    @Override
    public View getMainView() {
        if (textView != null)
            return textView;
        textView = new OutlineTextView(getContext());
        // API 27 and later use the framework auto-size call. Below that, the AppCompat auto-size
        // interface provides it, which AppCompatTextView implements.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else{
            if (textView instanceof androidx.core.widget.AutoSizeableTextView) {
                textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }
        }

        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(200);
        // Lines sit at 0.75 of the normal spacing plus 1 pixel, packing multi-line text tightly.
        textView.setLineSpacing(1, 0.75f);
        textView.setShadowLayer(4, 0, 0, Color.BLACK);
        textView.setPadding(30, 10, 10, 10);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        // Text stickers hide the flip control, if the base class has created it.
        if (getImageViewFlip() != null)
            getImageViewFlip().setVisibility(View.GONE);

        return textView;
    }

    public String getText() {
        if (textView != null)
            return textView.getText().toString();
        return null;
    }

    public OutlineTextView getTvmain() {
        return textView;
    }

    @Override
    public void setBorderVisible(boolean borderVisible) {

    }

    @Override
    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public void setText(String text) {
        if (textView != null)
            textView.setText(text);
    }

    public void setTvmain(OutlineTextView textView) {
        this.textView = textView;
    }

}
