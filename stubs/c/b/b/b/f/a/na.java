// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

import android.content.Context;

/** The adapter registry. */
public class na {
    public static na b_4;

    public void b(Context context, String appId) {
    }
}
