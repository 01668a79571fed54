// Stand-in for the ad SDK's listener hub factory.
package app.component.wiring;

public class ListenerHubFactory extends Maker<ListenerHub> {
    public ListenerHubFactory(Object... in) {
        super(ListenerHub::new, in);
    }
}
