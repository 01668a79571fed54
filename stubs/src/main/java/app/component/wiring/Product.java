// Base of the ad SDK product stand-ins: a product holds what it was built from.
package app.component.wiring;

public abstract class Product {
    /** What the product was built from, in its factory's order (a Maker fills it in). */
    public Object[] parts;

    protected Product(Object... parts) {
        this.parts = parts;
    }
}
