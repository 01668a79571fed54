// Stand-in for the ad SDK's response status listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class ResponseStatusListenersFactory extends Maker<Set<ListenerEntry<StatusListener>>> {
    public ResponseStatusListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerEntry<>()), in);
    }
}
