// Stand-in for the ad SDK's visibility listener.
package app.component.wiring;

public interface VisibilityListener {
}
