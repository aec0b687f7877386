// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

import android.content.Context;

/** The post-initialisation task. */
public class ek2 {
    public ek2(bk2 manager, Context context) {
    }
}
