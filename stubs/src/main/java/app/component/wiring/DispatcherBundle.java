// Stand-in for the ad SDK's dispatcher bundle.
package app.component.wiring;

public class DispatcherBundle extends Product {
    public DispatcherBundle(Object... parts) {
        super(parts);
    }
}
