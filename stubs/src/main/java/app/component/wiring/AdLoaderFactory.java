// Stand-in for the ad SDK's ad loader factory.
package app.component.wiring;

public class AdLoaderFactory extends Maker<AdLoader> {
    public AdLoaderFactory(Object... in) {
        super(AdLoader::new, in);
    }
}
