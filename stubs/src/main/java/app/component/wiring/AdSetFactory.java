// Stand-in for the ad SDK's ad set factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class AdSetFactory extends Maker<Set<ListenerBinding<AdListener>>> {
    public AdSetFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerBinding<>()), in);
    }
}
