// Stand-in for the ad SDK's data listener.
package app.component.wiring;

public interface DataListener {
}
