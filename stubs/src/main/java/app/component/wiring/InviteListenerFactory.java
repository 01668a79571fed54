// Stand-in for the ad SDK's invite listener factory.
package app.component.wiring;

public class InviteListenerFactory extends Maker<ListenerBinding<InviteListener>> {
    public InviteListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
