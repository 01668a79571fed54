// Stand-in for the ad SDK's view tracker.
package app.component.wiring;

public class ViewTracker extends Product {
}
