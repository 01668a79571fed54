// Stand-in for the ad SDK's progress monitor factory.
package app.component.wiring;

public class ProgressMonitorFactory extends Maker<ProgressMonitor> {
    public ProgressMonitorFactory(Object... in) {
        super(ProgressMonitor::new, in);
    }
}
