// Stand-in for the ad SDK's path listener.
package app.component.wiring;

public interface PathListener {
}
