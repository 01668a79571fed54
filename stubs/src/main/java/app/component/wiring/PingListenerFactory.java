// Stand-in for the ad SDK's ping listener factory.
package app.component.wiring;

public class PingListenerFactory extends Maker<ListenerBinding<PingListener>> {
    public PingListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
