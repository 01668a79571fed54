// Stand-in for the ad SDK's path listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class PathListenersFactory extends Maker<Set<ListenerBinding<PathListener>>> {
    public PathListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerBinding<>()), in);
    }
}
