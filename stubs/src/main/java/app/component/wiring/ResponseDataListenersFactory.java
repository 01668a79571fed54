// Stand-in for the ad SDK's response data listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class ResponseDataListenersFactory extends Maker<Set<ListenerEntry<DataListener>>> {
    public ResponseDataListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerEntry<>()), in);
    }
}
