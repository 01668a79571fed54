// Stand-in for the ad SDK's offer listener factory.
package app.component.wiring;

public class OfferListenerFactory extends Maker<ListenerBinding<OfferListener>> {
    public OfferListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
