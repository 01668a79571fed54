// Stand-in for the ad SDK's response cache factory.
package app.component.wiring;

public class ResponseCacheFactory extends Maker<ResponseCache> {
    public ResponseCacheFactory(Object... in) {
        super(ResponseCache::new, in);
    }
}
