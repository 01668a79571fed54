// Stand-in for the ad SDK's ad cache factory.
package app.component.wiring;

public class AdCacheFactory extends Maker<AdCache> {
    public AdCacheFactory(Object... in) {
        super(AdCache::new, in);
    }
}
