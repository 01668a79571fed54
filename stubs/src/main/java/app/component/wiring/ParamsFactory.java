// Stand-in for the ad SDK's params factory.
package app.component.wiring;

public class ParamsFactory extends Maker<Params> {
    public ParamsFactory(Object... in) {
        super(Params::new, in);
    }
}
