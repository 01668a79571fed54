// Stand-in for the ad SDK's ad request factory.
package app.component.wiring;

public class AdRequestFactory extends Maker<AdRequest> {
    public AdRequestFactory(Object... in) {
        super(AdRequest::new, in);
    }
}
