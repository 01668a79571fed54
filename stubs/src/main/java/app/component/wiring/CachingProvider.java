// Stand-in for the ad SDK's caching provider.
package app.component.wiring;

public class CachingProvider<T> implements Provider<T> {
    public static final Object UNSET = new Object();
    private final Provider<T> provider;
    private Object value = UNSET;

    public CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /** The first value the wrapped provider gives, every time. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == UNSET) {
            value = provider.get();
        }
        return (T) value;
    }
}
