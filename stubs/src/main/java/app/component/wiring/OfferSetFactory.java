// Stand-in for the ad SDK's offer set factory.
package app.component.wiring;

public class OfferSetFactory extends Maker<OfferSet> {
    public OfferSetFactory(Object... in) {
        super(OfferSet::new, in);
    }
}
