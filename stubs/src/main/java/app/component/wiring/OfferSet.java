// Stand-in for the ad SDK's offer set.
package app.component.wiring;

public class OfferSet extends Product {
}
