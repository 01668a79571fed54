// Stand-in for the ad SDK's context dismiss listener factory.
package app.component.wiring;

public class ContextDismissListenerFactory extends Maker<ListenerEntry<DismissListener>> {
    public ContextDismissListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
