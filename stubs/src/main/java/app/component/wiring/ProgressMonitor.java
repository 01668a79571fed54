// Stand-in for the ad SDK's progress monitor.
package app.component.wiring;

public class ProgressMonitor extends Product {
}
