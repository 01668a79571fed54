// Stand-in for the ad SDK's ad listener factory.
package app.component.wiring;

public class AdListenerFactory extends Maker<ListenerBinding<AdListener>> {
    public AdListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
