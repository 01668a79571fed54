// Stand-in for the ad SDK's response progress listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class ResponseProgressListenersFactory extends Maker<Set<ListenerEntry<ProgressListener>>> {
    public ResponseProgressListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerEntry<>()), in);
    }
}
