// Stand-in for the ad SDK's params builder factory.
package app.component.wiring;

public class ParamsBuilderFactory extends Maker<ParamsBuilder> {
    public ParamsBuilderFactory(Object... in) {
        super(ParamsBuilder::new, in);
    }
}
