// Stand-in for the ad SDK's visibility tracker listener factory.
package app.component.wiring;

public class VisibilityTrackerListenerFactory extends Maker<ListenerEntry<VisibilityListener>> {
    public VisibilityTrackerListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
