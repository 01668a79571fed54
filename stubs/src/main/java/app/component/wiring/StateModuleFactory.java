// Stand-in for the ad SDK's state module factory.
package app.component.wiring;

public class StateModuleFactory extends Maker<SessionState> {
    StateModuleFactory(Object... in) {
        super(SessionState::new, in);
    }

    public static StateModuleFactory create(Object... in) {
        return new StateModuleFactory(in);
    }
}
