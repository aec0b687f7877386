// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.a;

import android.content.Context;

/** An ad size. */
public class e_2 {
    /** The adaptive banner size for a width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2();
    }
}
