// Stand-in for the ad SDK's callback coordinator factory.
package app.component.wiring;

public class CallbackCoordinatorFactory extends Maker<CallbackCoordinator> {
    public CallbackCoordinatorFactory(Object... in) {
        super(CallbackCoordinator::new, in);
    }
}
