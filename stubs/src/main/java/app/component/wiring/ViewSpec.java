// Stand-in for the ad SDK's view spec.
package app.component.wiring;

public class ViewSpec {
}
