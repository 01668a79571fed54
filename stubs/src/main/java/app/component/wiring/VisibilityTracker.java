// Stand-in for the ad SDK's visibility tracker.
package app.component.wiring;

public class VisibilityTracker extends Product {
}
