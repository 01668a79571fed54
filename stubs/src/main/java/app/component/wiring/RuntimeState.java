// Stand-in for the ad SDK's runtime state.
package app.component.wiring;

public class RuntimeState extends Product {
    public RuntimeState(Object... parts) {
        super(parts);
    }
}
