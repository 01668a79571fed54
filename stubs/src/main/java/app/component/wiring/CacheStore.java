// Stand-in for the ad SDK's cache store.
package app.component.wiring;

public class CacheStore extends Product {
    public CacheStore(Object... parts) {
        super(parts);
    }
}
