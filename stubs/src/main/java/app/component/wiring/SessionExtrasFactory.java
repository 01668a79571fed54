// Stand-in for the ad SDK's session extras factory.
package app.component.wiring;

public final class SessionExtrasFactory {
    public static SessionExtras provide(RequestModule module) {
        return module.extras;
    }
}
