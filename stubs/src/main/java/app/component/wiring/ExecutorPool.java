// Stand-in for the ad SDK's executor pool: AdExecutors' executor under its second name.
package app.component.wiring;

import java.util.concurrent.Executor;

public final class ExecutorPool {
    public static final Executor DEFAULT = AdExecutors.defaultExecutor;
}
