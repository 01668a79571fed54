// Stand-in for the ad SDK's settings factory.
package app.component.wiring;

public final class SettingsFactory extends Maker<Settings> {
    public SettingsFactory(RequestModule module) {
        super(() -> provide(module));
    }

    public static Settings provide(RequestModule module) {
        return module.settings;
    }
}
