// Stand-in for the ad SDK's prefs factory.
package app.component.wiring;

import app.sdk.mobile.ads.api.request.Prefs;

public class PrefsFactory extends Maker<Prefs> {
    public PrefsFactory(Object... in) {
        super(Prefs::new, in);
    }
}
