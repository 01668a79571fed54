// Stand-in for the ad SDK's offer listener.
package app.component.wiring;

public interface OfferListener {
}
