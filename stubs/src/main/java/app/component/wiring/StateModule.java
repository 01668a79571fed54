// Stand-in for the ad SDK's state module.
package app.component.wiring;

public class StateModule {
}
