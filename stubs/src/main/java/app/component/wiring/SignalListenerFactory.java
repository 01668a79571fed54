// Stand-in for the ad SDK's signal listener factory.
package app.component.wiring;

import app.sdk.mobile.ads.api.request.listeners.SignalListener;

public class SignalListenerFactory extends Maker<ListenerBinding<SignalListener>> {
    public SignalListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
