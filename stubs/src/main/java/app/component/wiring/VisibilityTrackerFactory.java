// Stand-in for the ad SDK's visibility tracker factory.
package app.component.wiring;

public class VisibilityTrackerFactory extends Maker<VisibilityTracker> {
    public VisibilityTrackerFactory(Object... in) {
        super(VisibilityTracker::new, in);
    }
}
