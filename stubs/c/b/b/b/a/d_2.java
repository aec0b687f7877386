// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.a;

/** An ad request, built from its builder a_2. */
public class d_2 {
    public d_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
