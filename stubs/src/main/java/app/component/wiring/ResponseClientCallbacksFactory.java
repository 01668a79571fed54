// Stand-in for the ad SDK's response client callbacks factory.
package app.component.wiring;

import app.core.client.handlers.ClientCallback;
import java.util.Collections;
import java.util.Set;

public class ResponseClientCallbacksFactory extends Maker<Set<ListenerEntry<ClientCallback>>> {
    public ResponseClientCallbacksFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerEntry<>()), in);
    }
}
