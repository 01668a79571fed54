/*
 * Factory that assembles a new ResponseManager on each get. It resolves five providers, in order
 * the config snapshot, response cache, executor, response loader and clock, and passes them
 * positionally. The static create method only forwards its arguments to the constructor.
 */
package app.component.wiring;

import java.util.concurrent.Executor;

import app.common.time.Clock;

public final class ServiceProvider implements Factory {
    public final Provider<ConfigSnapshot> firstProvider;
    public final Provider<ResponseCache> secondProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ResponseLoader> thirdProvider;
    public final Provider<Clock> fourthProvider;

    public ServiceProvider(Provider<ConfigSnapshot> firstProvider, Provider<ResponseCache> secondProvider, Provider<Executor> executorProvider, Provider<ResponseLoader> thirdProvider, Provider<Clock> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.executorProvider = executorProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static ServiceProvider create(Provider<ConfigSnapshot> snapshot, Provider<ResponseCache> cache, Provider<Executor> executor, Provider<ResponseLoader> loader, Provider<Clock> clock) {
        return new ServiceProvider(snapshot, cache, executor, loader, clock);
    }

    /**
     * Every provider's get runs here at call time, in field order. The positions must match the
     * ResponseManager constructor, since swapping two arguments of compatible types would go
     * unnoticed.
     */
    @Override
    public final Object get() {
        return new ResponseManager(firstProvider.get(), secondProvider.get(), executorProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
