// Stand-in for the ad SDK's banner listener factory.
package app.component.wiring;

public class BannerListenerFactory extends Maker<ListenerBinding<OfferListener>> {
    public BannerListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
