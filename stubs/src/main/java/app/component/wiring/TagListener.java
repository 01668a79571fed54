// Stand-in for the ad SDK's tag listener.
package app.component.wiring;

public interface TagListener {
}
