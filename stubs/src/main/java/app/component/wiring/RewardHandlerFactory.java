// Stand-in for the ad SDK's reward handler factory.
package app.component.wiring;

public class RewardHandlerFactory extends Maker<RewardHandler> {
    public RewardHandlerFactory(Object... in) {
        super(RewardHandler::new, in);
    }
}
