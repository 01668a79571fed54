// Stand-in for the ad SDK's fetch listener factory.
package app.component.wiring;

public class FetchListenerFactory extends Maker<ListenerBinding<FetchListener>> {
    public FetchListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
