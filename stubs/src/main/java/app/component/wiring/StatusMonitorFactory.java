// Stand-in for the ad SDK's status monitor factory.
package app.component.wiring;

public class StatusMonitorFactory extends Maker<StatusMonitor> {
    public StatusMonitorFactory(Object... in) {
        super(StatusMonitor::new, in);
    }
}
