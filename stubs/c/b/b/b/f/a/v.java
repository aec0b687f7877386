// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

import android.content.Context;

/** The flags: r2 is "initialisation is available", on by default. */
public class v {
    public static final Boolean r2 = Boolean.TRUE;

    public static void a(Context context) {
    }
}
