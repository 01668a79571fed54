// Stand-in for the ad SDK's signal set factory.
package app.component.wiring;

import app.sdk.mobile.ads.api.request.listeners.SignalListener;
import java.util.Collections;
import java.util.Set;

public class SignalSetFactory extends Maker<Set<ListenerBinding<SignalListener>>> {
    public SignalSetFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerBinding<>()), in);
    }
}
