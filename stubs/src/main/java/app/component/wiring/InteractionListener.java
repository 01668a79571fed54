// Stand-in for the ad SDK's interaction listener.
package app.component.wiring;

public interface InteractionListener {
}
