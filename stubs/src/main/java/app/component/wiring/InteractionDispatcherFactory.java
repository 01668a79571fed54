// Stand-in for the ad SDK's interaction dispatcher factory.
package app.component.wiring;

public class InteractionDispatcherFactory extends Maker<InteractionDispatcher> {
    public InteractionDispatcherFactory(Object... in) {
        super(InteractionDispatcher::new, in);
    }
}
