// Stand-in for the ad SDK's container monitor dismiss listener factory.
package app.component.wiring;

public class ContainerMonitorDismissListenerFactory extends Maker<ListenerEntry<DismissListener>> {
    public ContainerMonitorDismissListenerFactory(Object... in) {
        super(ListenerEntry::new, in);
    }
}
