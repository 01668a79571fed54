// Stand-in for the ad SDK's render defaults.
package app.component.wiring;

public final class RenderDefaults {
    public static final RenderDefaults INSTANCE = new RenderDefaults();
}
