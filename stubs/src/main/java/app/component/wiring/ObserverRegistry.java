// Stand-in for the ad SDK's observer registry.
package app.component.wiring;

public class ObserverRegistry extends Product {
    public ObserverRegistry(Object... parts) {
        super(parts);
    }
}
