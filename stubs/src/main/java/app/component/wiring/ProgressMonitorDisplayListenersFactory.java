// Stand-in for the ad SDK's progress monitor display listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class ProgressMonitorDisplayListenersFactory extends Maker<Set<ListenerEntry<DisplayListener>>> {
    public ProgressMonitorDisplayListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerEntry<>()), in);
    }
}
