// Stand-in for the ad SDK's storage factory.
package app.component.wiring;

public class StorageFactory extends Maker<Storage> {
    public StorageFactory(Object... in) {
        super(Storage::new, in);
    }
}
