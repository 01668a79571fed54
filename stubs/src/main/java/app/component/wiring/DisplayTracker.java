// Stand-in for the ad SDK's display tracker.
package app.component.wiring;

public class DisplayTracker extends Product {
}
