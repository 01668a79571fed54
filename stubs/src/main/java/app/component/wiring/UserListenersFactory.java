// Stand-in for the ad SDK's user listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class UserListenersFactory extends Maker<Set<ListenerBinding<UserListener>>> {
    public UserListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerBinding<>()), in);
    }
}
