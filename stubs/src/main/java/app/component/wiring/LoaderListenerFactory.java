// Stand-in for the ad SDK's loader listener factory.
package app.component.wiring;

public class LoaderListenerFactory extends Maker<ListenerBinding<FetchListener>> {
    public LoaderListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
