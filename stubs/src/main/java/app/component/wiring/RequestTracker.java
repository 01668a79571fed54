// Stand-in for the ad SDK's request tracker.
package app.component.wiring;

public class RequestTracker extends Product {
}
