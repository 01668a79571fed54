// Stand-in for the ad SDK's dismiss listener.
package app.component.wiring;

public interface DismissListener {
}
