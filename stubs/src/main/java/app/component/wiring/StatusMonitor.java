// Stand-in for the ad SDK's status monitor.
package app.component.wiring;

public class StatusMonitor extends Product {
}
