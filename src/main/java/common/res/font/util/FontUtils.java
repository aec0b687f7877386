package common.res.font.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class FontUtils {
    /**
     * The Typeface of a font resource, such as R.font.fmastro.
     */
    public static Typeface getFont(Context context, int font) {
        return ResourcesCompat.getFont(context, font);
    }
}
