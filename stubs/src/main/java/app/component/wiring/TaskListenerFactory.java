// Stand-in for the ad SDK's task listener factory.
package app.component.wiring;

public class TaskListenerFactory extends Maker<ListenerBinding<TaskListener>> {
    public TaskListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
