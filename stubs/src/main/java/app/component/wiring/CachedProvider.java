// Stand-in for the ad SDK's cached provider: CachingProvider under its second name.
package app.component.wiring;

public final class CachedProvider<T> extends CachingProvider<T> implements InstanceProvider<T> {
    public CachedProvider(Provider<T> provider) {
        super(provider);
    }
}
