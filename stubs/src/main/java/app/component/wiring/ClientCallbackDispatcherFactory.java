// Stand-in for the ad SDK's client callback dispatcher factory.
package app.component.wiring;

public class ClientCallbackDispatcherFactory extends Maker<ClientCallbackDispatcher> {
    public ClientCallbackDispatcherFactory(Object... in) {
        super(ClientCallbackDispatcher::new, in);
    }
}
