// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

/** The initialisation status. */
public class gk2 {
    public gk2(bk2 manager) {
    }
}
