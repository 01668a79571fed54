// Stand-in for the ad SDK's request extras factory.
package app.component.wiring;

public final class RequestExtrasFactory {
    public static RequestExtras provide(RequestModule module) {
        return module.requestExtras;
    }
}
