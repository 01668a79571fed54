// Stand-in for the ad SDK's store factory.
package app.component.wiring;

public class StoreFactory extends Maker<Store> {
    StoreFactory(Object... in) {
        super(Store::new, in);
    }

    public static StoreFactory create(Object... in) {
        return new StoreFactory(in);
    }
}
