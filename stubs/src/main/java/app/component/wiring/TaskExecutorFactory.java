// Stand-in for the ad SDK's task executor factory.
package app.component.wiring;

public final class TaskExecutorFactory extends Maker<TaskExecutor> {
    public static final TaskExecutorFactory INSTANCE = new TaskExecutorFactory();

    private TaskExecutorFactory() {
        super(() -> provide());
    }

    public static TaskExecutor provide() {
        return new TaskExecutor();
    }
}
