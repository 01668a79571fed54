package app.component.wiring;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.f.b.a.a.m.j;

/**
 * Stand-in for the Mobile Ads SDK's unified native ad: headline, body and call to action read
 * through a, and the icon in c_4 (null when the ad has none).
 */
public class s4 extends j {
    public final Texts a;

    public final w2 c_4;

    public s4(String headline, String body, String callToAction, Drawable icon) {
        this.a = new Texts(headline, body, callToAction);
        this.c_4 = icon != null ? new w2(icon) : null;
    }

    /**
     * The ad's texts. The SDK reads them from its ad service, hence the RemoteException.
     */
    public static class Texts {
        private final String headline;

        private final String body;

        private final String callToAction;

        Texts(String headline, String body, String callToAction) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        public String b() throws RemoteException {
            return headline;
        }

        public String c() throws RemoteException {
            return body;
        }

        public String d() throws RemoteException {
            return callToAction;
        }
    }
}
