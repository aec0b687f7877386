// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

/** The flag registry: each flag reads as its default value. */
public class sh2 {
    public static final sh2 j = new sh2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(T flag) {
            return flag;
        }
    }
}
