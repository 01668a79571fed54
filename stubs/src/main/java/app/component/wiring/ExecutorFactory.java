// Stand-in for the ad SDK's executor factory.
package app.component.wiring;

import java.util.concurrent.Executor;

public final class ExecutorFactory extends Maker<Executor> {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    private ExecutorFactory() {
        super(() -> AdExecutors.defaultExecutor);
    }
}
