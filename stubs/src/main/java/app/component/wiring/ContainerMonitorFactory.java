// Stand-in for the ad SDK's container monitor factory.
package app.component.wiring;

public class ContainerMonitorFactory extends Maker<ContainerMonitor> {
    public ContainerMonitorFactory(Object... in) {
        super(ContainerMonitor::new, in);
    }
}
