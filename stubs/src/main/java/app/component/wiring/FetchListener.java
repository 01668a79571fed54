// Stand-in for the ad SDK's fetch listener.
package app.component.wiring;

public interface FetchListener {
}
