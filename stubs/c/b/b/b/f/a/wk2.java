// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

/** The request configuration parcel. */
public class wk2 {
    public wk2(bk2.Configuration configuration) {
    }
}
