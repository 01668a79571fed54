// Stand-in for the ad SDK's event sink listener.
package app.component.wiring;

public interface EventSinkListener {
}
