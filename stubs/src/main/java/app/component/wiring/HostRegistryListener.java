// Stand-in for the ad SDK's host registry listener.
package app.component.wiring;

public interface HostRegistryListener {
}
