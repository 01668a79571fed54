// Stand-in for the ad SDK's lifecycle dispatcher factory.
package app.component.wiring;

public class LifecycleDispatcherFactory extends Maker<LifecycleDispatcher> {
    public LifecycleDispatcherFactory(Object... in) {
        super(LifecycleDispatcher::new, in);
    }
}
