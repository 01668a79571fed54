// Stand-in for the ad SDK's shared state holder.
package app.component.wiring;

public class SharedStateHolder extends Product {
    public SharedStateHolder(Object... parts) {
        super(parts);
    }
}
