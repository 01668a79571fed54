// Stand-in for the ad SDK's tracker dismiss listener factory.
package app.component.wiring;

public class TrackerDismissListenerFactory extends Maker<ListenerEntry<DismissListener>> {
    public TrackerDismissListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
