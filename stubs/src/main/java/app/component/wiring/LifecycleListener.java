// Stand-in for the ad SDK's lifecycle listener.
package app.component.wiring;

public interface LifecycleListener {
}
