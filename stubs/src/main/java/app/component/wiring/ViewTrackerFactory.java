// Stand-in for the ad SDK's view tracker factory.
package app.component.wiring;

public class ViewTrackerFactory extends Maker<ViewTracker> {
    public ViewTrackerFactory(Object... in) {
        super(ViewTracker::new, in);
    }
}
