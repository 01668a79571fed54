// Stand-in for the ad SDK's request tracker factory.
package app.component.wiring;

public class RequestTrackerFactory extends Maker<RequestTracker> {
    public RequestTrackerFactory(Object... in) {
        super(RequestTracker::new, in);
    }
}
