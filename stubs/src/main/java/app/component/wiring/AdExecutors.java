// Stand-in for the ad SDK's executors.
package app.component.wiring;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor defaultExecutor = Runnable::run;
}
