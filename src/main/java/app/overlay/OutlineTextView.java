/*
 * Text view that draws its text in two passes per frame: first as an outline, then as a fill on
 * top. Colours, stroke width and the gradient switch are plain fields set through setters and read
 * only in onDraw, so changes show on the next redraw. Without gradient, the outline uses
 * strokeColor and the fill uses textFillColor; with gradient, the fill is a vertical blend of the
 * two gradient colours.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatTextView;

public class OutlineTextView extends AppCompatTextView {

    public int strokeColor;
    public float strokeWidth;
    public int textFillColor;
    public boolean gradientEnabled;
    public int gradientColorOne, gradientColorTwo;


    public OutlineTextView(Context context) {
        super(context, null);
    }

    public int getGradientOne() {
        return gradientColorOne;
    }

    public int getGradientTwo() {
        return gradientColorTwo;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getTextFillColor() {
        return textFillColor;
    }


    @Override
    public void onDraw(Canvas canvas) {

        // This path colours through setTextColor and leaves the paint in FILL with textFillColor
        // for the final draw; a fill gradient left from an earlier draw is cleared first.
        if (!gradientEnabled) {
            TextPaint textPaint = getPaint();
            textPaint.setShader(null);
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeMiter(10);
            this.setTextColor(strokeColor);
            textPaint.setStrokeWidth(strokeWidth);
            // The first pass paints only the glyph outlines in strokeColor at strokeWidth; the
            // fill pass at the end covers their inner half.
            super.onDraw(canvas);
            textPaint.setStyle(Paint.Style.FILL);
            this.setTextColor(textFillColor);
        } else {
            // Any shadow on the paint is cleared, and the stroke shader runs from strokeColor to
            // strokeColor, giving a solid outline, because a shader replaces the paint colour.
            getPaint().clearShadowLayer();
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(this.strokeWidth);
            getPaint().setShader(new LinearGradient(
                    0, 0,
                    0, getHeight(),
                    this.strokeColor, this.strokeColor, Shader.TileMode.CLAMP
            ));
            super.onDraw(canvas);
            getPaint().setStyle(Paint.Style.FILL);
            // The fill gradient runs top to bottom over the view height and stays on the paint
            // until the next draw replaces or clears it.
            getPaint().setShader(new LinearGradient(
                    0, 0, 0, getHeight(),
                    this.gradientColorOne, this.gradientColorTwo, Shader.TileMode.CLAMP
            ));

        }
        // Both branches leave the paint in FILL. With gradient on and a view 200 pixels high,
        // colours blend from gradientColorOne at y 0 to gradientColorTwo at y 200, and CLAMP holds
        // the end colours beyond that range.
        super.onDraw(canvas);
    }

    public void setGradient(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
    }

    public void setGradientOne(int gradientColorOne) {
        this.gradientColorOne = gradientColorOne;
    }

    public void setGradientTwo(int gradientColorTwo) {
        this.gradientColorTwo = gradientColorTwo;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextFillColor(int textFillColor) {
        this.textFillColor = textFillColor;
    }
}
