// Stand-in for the ad SDK's request target factory.
package app.component.wiring;

public final class RequestTargetFactory extends Maker<RequestTarget> {
    public RequestTargetFactory(RequestModule module) {
        super(() -> provide(module));
    }

    public static RequestTarget provide(RequestModule module) {
        return module.target;
    }
}
