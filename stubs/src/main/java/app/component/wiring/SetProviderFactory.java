// Stand-in for the ad SDK's set provider factory: ProviderSet under its second name.
package app.component.wiring;

import java.util.List;
import java.util.Set;

public final class SetProviderFactory<T> extends ProviderSet<T> implements InstanceProvider<Set<T>> {
    SetProviderFactory(List<Provider<T>> singles, List<Provider<Set<T>>> sets) {
        super(singles, sets);
    }

    public static <T> SetProviderBuilder<T> builder(int singleSize, int setSize) {
        return new SetProviderBuilder<>(singleSize, setSize);
    }
}
