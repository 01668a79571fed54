// Stand-in for the ad SDK's progress dispatcher factory.
package app.component.wiring;

public class ProgressDispatcherFactory extends Maker<ProgressDispatcher> {
    public ProgressDispatcherFactory(Object... in) {
        super(ProgressDispatcher::new, in);
    }
}
