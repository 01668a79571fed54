// Stand-in for the ad SDK's tracker interaction listener factory.
package app.component.wiring;

public class TrackerInteractionListenerFactory extends Maker<ListenerEntry<InteractionListener>> {
    public TrackerInteractionListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
