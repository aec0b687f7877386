// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.a;

import android.content.Context;
import android.view.View;

/** The banner view: an empty view here. a() destroys, b() loads, c() pauses and d() resumes: all do nothing. */
public class g_2 extends View {
    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 adSize) {
    }

    public void b(d_2 request) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
