// Stand-in for the ad SDK's status listener.
package app.component.wiring;

public interface StatusListener {
}
