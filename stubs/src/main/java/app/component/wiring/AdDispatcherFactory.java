// Stand-in for the ad SDK's ad dispatcher factory.
package app.component.wiring;

public class AdDispatcherFactory extends Maker<AdDispatcher> {
    public AdDispatcherFactory(Object... in) {
        super(AdDispatcher::new, in);
    }
}
