// Stand-in for the ad SDK's component controller factory.
package app.component.wiring;

public class ComponentControllerFactory extends Maker<ComponentController> {
    ComponentControllerFactory(Object... in) {
        super(ComponentController::new, in);
    }

    public static ComponentControllerFactory create(Object... in) {
        return new ComponentControllerFactory(in);
    }
}
