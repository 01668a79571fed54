// Stand-in for the ad SDK's lifecycle listener factory.
package app.component.wiring;

public class LifecycleListenerFactory extends Maker<ListenerEntry<LifecycleListener>> {
    public LifecycleListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
