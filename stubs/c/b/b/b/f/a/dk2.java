// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

import c.b.b.b.a.u.c_2;

/** Hands the initialisation status to the listener: nothing to hand here. */
public class dk2 implements Runnable {
    public dk2(bk2 manager, c_2 listener) {
    }

    @Override
    public void run() {
    }
}
