// Stand-in for the ad SDK's click tracker.
package app.component.wiring;

public class ClickTracker {
}
