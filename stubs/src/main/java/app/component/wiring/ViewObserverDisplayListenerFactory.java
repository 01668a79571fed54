// Stand-in for the ad SDK's view observer display listener factory.
package app.component.wiring;

public class ViewObserverDisplayListenerFactory extends Maker<ListenerEntry<DisplayListener>> {
    public ViewObserverDisplayListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
