// Stand-in for the ad SDK's session event listener factory.
package app.component.wiring;

public class SessionEventListenerFactory extends Maker<ListenerBinding<FetchListener>> {
    public SessionEventListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
