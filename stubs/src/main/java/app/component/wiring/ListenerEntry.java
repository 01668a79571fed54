// Stand-in for the ad SDK's listener entry: ListenerBinding under its second name.
package app.component.wiring;

public final class ListenerEntry<T> extends ListenerBinding<T> {
    public ListenerEntry(Object... parts) {
        super(parts);
    }
}
