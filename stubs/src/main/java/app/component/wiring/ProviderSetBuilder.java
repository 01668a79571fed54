// Stand-in for the ad SDK's set provider builder.
package app.component.wiring;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProviderSetBuilder<T> {
    public final List<Provider<T>> individualProviders;
    public final List<Provider<Set<T>>> collectionProviders;

    ProviderSetBuilder(int individualSize, int collectionSize) {
        individualProviders = new ArrayList<>(individualSize);
        collectionProviders = new ArrayList<>(collectionSize);
    }

    public ProviderSet<T> build() {
        return new ProviderSet<>(individualProviders, collectionProviders);
    }
}
