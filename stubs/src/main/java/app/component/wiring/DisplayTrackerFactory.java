// Stand-in for the ad SDK's display tracker factory.
package app.component.wiring;

public class DisplayTrackerFactory extends Maker<DisplayTracker> {
    public DisplayTrackerFactory(Object... in) {
        super(DisplayTracker::new, in);
    }
}
