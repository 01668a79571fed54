// Stand-in for the ad SDK's request info factory.
package app.component.wiring;

public final class RequestInfoFactory extends Maker<RequestInfo> {
    public RequestInfoFactory(RequestModule module) {
        super(() -> provide(module));
    }

    public static RequestInfo provide(RequestModule module) {
        return module.info;
    }
}
