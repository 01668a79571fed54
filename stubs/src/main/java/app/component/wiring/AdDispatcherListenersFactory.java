// Stand-in for the ad SDK's ad dispatcher listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class AdDispatcherListenersFactory extends Maker<Set<ListenerBinding<OfferListener>>> {
    public AdDispatcherListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerBinding<>()), in);
    }
}
