// Stand-in for the ad SDK's display listener.
package app.component.wiring;

public interface DisplayListener {
}
