/*
 * Builds a RuntimeState on each get. The API options come from ApiOptionsFactory.INSTANCE, the
 * task executor from TaskExecutorFactory.provide, and the context from the stored context
 * provider.
 */
package app.component.wiring;

import android.content.Context;

public final class RuntimeProvider implements Factory {
    public final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new RuntimeState((ApiOptions) ApiOptionsFactory.INSTANCE.get(), TaskExecutorFactory.provide(), contextProvider.get());
    }

    public RuntimeProvider(Provider<ApiOptions> apiOptionsProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
