// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler. */
public class vm {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
