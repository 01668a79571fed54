// Stand-in for the ad SDK's dismiss dispatcher factory.
package app.component.wiring;

public class DismissDispatcherFactory extends Maker<DismissDispatcher> {
    public DismissDispatcherFactory(Object... in) {
        super(DismissDispatcher::new, in);
    }
}
