// Stand-in for the ad SDK's config snapshot factory.
package app.component.wiring;

public class ConfigSnapshotFactory extends Maker<ConfigSnapshot> {
    public ConfigSnapshotFactory(Object... in) {
        super(ConfigSnapshot::new, in);
    }
}
