// Stand-in for the ad SDK's listener set.
package app.component.wiring;

public class ListenerSet extends Product {
    public ListenerSet(Object... parts) {
        super(parts);
    }
}
