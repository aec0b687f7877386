// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package b.v;

import android.util.Log;

/** The ads logger. */
public class u {
    public static void B1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void N1(String message) {
        Log.i("Ads", message);
    }

    public static void D1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
