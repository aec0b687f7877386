// Stand-in for the Google Mobile Ads SDK (shrunk name kept as MainActivity calls it): it loads no ads and calls no network.
package c.b.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

import c.b.b.b.a.u.c_2;
import c.b.b.b.d.b_2;

/** The mobile-ads settings manager: it keeps only the set-up state MainActivity reads and writes. */
public class bk2 {
    public static final bk2 instance = new bk2();
    public final Object a = new Object();
    public boolean c_4;
    public final Service b_4 = new Service();
    public final Configuration e = new Configuration();
    public gk2 f;

    public static bk2 c() {
        return instance;
    }

    public void b(Context context) {
    }

    /** The SDK version. */
    public String a() {
        return "0.0.0";
    }

    /** The init-status callback handed to the service. */
    public class a_2 {
        public a_2(c_2 listener, Object unused) {
        }
    }

    /** The request configuration; -1 means unset. */
    public static class Configuration {
        public int a = -1;
        public int b = -1;
    }

    /** The ads service the manager talks to: every call does nothing here. */
    public static class Service {
        public void w4(a_2 callback) throws RemoteException {
        }

        public void F4(sa adapters) throws RemoteException {
        }

        public void M0() throws RemoteException {
        }

        public void p7(String appId, b_2<ek2> runnable) throws RemoteException {
        }

        public void D3(wk2 configuration) throws RemoteException {
        }
    }
}
