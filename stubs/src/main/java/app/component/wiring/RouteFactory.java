// Stand-in for the ad SDK's route factory.
package app.component.wiring;

public final class RouteFactory extends Maker<Route> {
    public RouteFactory(RequestModule module) {
        super(() -> provide(module));
    }

    public static Route provide(RequestModule module) {
        return module.route;
    }
}
