// Stand-in for the ad SDK's task factory.
package app.component.wiring;

public class TaskFactory extends Maker<Task<?>> {
    public TaskFactory(Object... in) {
        super(Task::new, in);
    }
}
