// Base of the ad SDK factory stand-ins: get() builds the product from the inputs.
package app.component.wiring;

import java.util.function.Supplier;

public class Maker<T> implements InstanceFactory<T> {
    private final Supplier<T> make;
    private final Object[] in;

    public Maker(Supplier<T> make, Object... in) {
        this.make = make;
        this.in = in;
    }

    /** Builds the product and gives it the inputs, each provider read through get(). */
    @Override
    public T get() {
        Object[] parts = in.clone();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] instanceof Provider) {
                parts[i] = ((Provider<?>) parts[i]).get();
            }
        }
        T product = make.get();
        if (product instanceof Product) {
            ((Product) product).parts = parts;
        }
        return product;
    }
}
