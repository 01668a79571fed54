// Stand-in for the ad SDK's container monitor.
package app.component.wiring;

public class ContainerMonitor extends Product {
}
