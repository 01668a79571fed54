// Stand-in for the ad SDK's task runner.
package app.component.wiring;

public class TaskRunner<T> extends Product {
    public TaskRunner(Object... parts) {
        super(parts);
    }
}
