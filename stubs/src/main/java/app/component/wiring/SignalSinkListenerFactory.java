// Stand-in for the ad SDK's signal sink listener factory.
package app.component.wiring;

import app.sdk.mobile.ads.api.request.listeners.SignalListener;

public class SignalSinkListenerFactory extends Maker<ListenerBinding<SignalListener>> {
    public SignalSinkListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
