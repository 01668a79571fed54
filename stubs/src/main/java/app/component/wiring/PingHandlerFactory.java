// Stand-in for the ad SDK's ping handler factory.
package app.component.wiring;

public class PingHandlerFactory extends Maker<PingHandler> {
    public PingHandlerFactory(Object... in) {
        super(PingHandler::new, in);
    }
}
