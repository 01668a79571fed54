// Stand-in for the ad SDK's set provider.
package app.component.wiring;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProviderSet<T> implements Provider<Set<T>> {
    private final List<Provider<T>> individual;
    private final List<Provider<Set<T>>> collections;

    ProviderSet(List<Provider<T>> individual, List<Provider<Set<T>>> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    public static <T> ProviderSetBuilder<T> builder(int individualSize, int collectionSize) {
        return new ProviderSetBuilder<>(individualSize, collectionSize);
    }

    /** One set of every single value and every member of every set. */
    @Override
    public Set<T> get() {
        Set<T> all = new HashSet<>();
        for (Provider<T> provider : individual) {
            all.add(provider.get());
        }
        for (Provider<Set<T>> provider : collections) {
            all.addAll(provider.get());
        }
        return all;
    }
}
