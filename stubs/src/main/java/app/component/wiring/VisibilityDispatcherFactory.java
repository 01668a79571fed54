// Stand-in for the ad SDK's visibility dispatcher factory.
package app.component.wiring;

public class VisibilityDispatcherFactory extends Maker<VisibilityDispatcher> {
    public VisibilityDispatcherFactory(Object... in) {
        super(VisibilityDispatcher::new, in);
    }
}
