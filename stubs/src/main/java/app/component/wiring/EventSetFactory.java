// Stand-in for the ad SDK's event set factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class EventSetFactory extends Maker<Set<ListenerBinding<EventSinkListener>>> {
    public EventSetFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerBinding<>()), in);
    }
}
