// Stand-in for the ad SDK's user listener.
package app.component.wiring;

public interface UserListener {
}
