// Stand-in for the ad SDK's shared state.
package app.component.wiring;

public class SharedState {
}
