// Stand-in for the ad SDK's callback module listener factory.
package app.component.wiring;

import app.core.client.handlers.ClientCallback;

public class CallbackModuleListenerFactory extends Maker<ListenerEntry<ClientCallback>> {
    public CallbackModuleListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
