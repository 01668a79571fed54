// Stand-in for the ad SDK's sink task factory.
package app.component.wiring;

public class SinkTaskFactory extends Maker<SinkTask> {
    public SinkTaskFactory(Object... in) {
        super(SinkTask::new, in);
    }
}
