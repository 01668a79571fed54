/*
 * Factory that builds a new CacheStore on each get call, from the map that entriesProvider
 * supplies at that moment.
 */
package app.component.wiring;

import java.util.Map;

public final class CacheStoreProvider implements Factory {
    public final Provider<Map<String, CacheEntry>> entriesProvider;

    public CacheStoreProvider(Provider<Map<String, CacheEntry>> entriesProvider) {
        this.entriesProvider = entriesProvider;
    }

    @Override
    public final Object get() {
        return new CacheStore(entriesProvider.get());
    }
}
