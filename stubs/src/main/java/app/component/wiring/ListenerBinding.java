// Stand-in for the ad SDK's listener bound to its executor.
package app.component.wiring;

public class ListenerBinding<T> extends Product {
    public ListenerBinding(Object... parts) {
        super(parts);
    }
}
