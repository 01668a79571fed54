// Stand-in for the ad SDK's tracker progress listener factory.
package app.component.wiring;

public class TrackerProgressListenerFactory extends Maker<ListenerEntry<ProgressListener>> {
    public TrackerProgressListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
