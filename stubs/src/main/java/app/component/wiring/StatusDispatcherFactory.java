// Stand-in for the ad SDK's status dispatcher factory.
package app.component.wiring;

public class StatusDispatcherFactory extends Maker<StatusDispatcher> {
    public StatusDispatcherFactory(Object... in) {
        super(StatusDispatcher::new, in);
    }
}
