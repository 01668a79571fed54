/*
 * Factory that builds a new TaskRunner on each get, from the executor and the set of task sources
 * that its two providers supply at that call.
 */
package app.component.wiring;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider<T> implements Factory {
    public final Provider<Executor> executor;
    public final Provider<Set<TaskSource<? extends Task<T>>>> set;

    public ExecutorSetProvider(Provider<Executor> executor, Provider<Set<TaskSource<? extends Task<T>>>> set) {
        this.executor = executor;
        this.set = set;
    }

    @Override
    public final Object get() {
        return new TaskRunner<>(executor.get(), set.get());
    }
}
