// Stand-in for the ad SDK's set provider builder: ProviderSetBuilder under its second name.
package app.component.wiring;

import java.util.List;
import java.util.Set;

public final class SetProviderBuilder<T> extends ProviderSetBuilder<T> {
    public final List<Provider<T>> singleProviders = individualProviders;
    public final List<Provider<Set<T>>> setProviders = collectionProviders;

    SetProviderBuilder(int singleSize, int setSize) {
        super(singleSize, setSize);
    }

    @Override
    public SetProviderFactory<T> build() {
        return new SetProviderFactory<>(singleProviders, setProviders);
    }
}
