// Stand-in for the ad SDK's container monitor client callback factory.
package app.component.wiring;

import app.core.client.handlers.ClientCallback;

public class ContainerMonitorClientCallbackFactory extends Maker<ListenerEntry<ClientCallback>> {
    public ContainerMonitorClientCallbackFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
