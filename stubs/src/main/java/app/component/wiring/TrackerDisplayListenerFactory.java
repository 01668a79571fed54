// Stand-in for the ad SDK's tracker display listener factory.
package app.component.wiring;

public class TrackerDisplayListenerFactory extends Maker<ListenerEntry<DisplayListener>> {
    public TrackerDisplayListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
