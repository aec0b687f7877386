// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.a.u;

/** The initialisation listener. */
public interface c_2 {
}
