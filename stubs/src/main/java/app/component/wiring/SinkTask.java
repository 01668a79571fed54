// Stand-in for the ad SDK's sink task.
package app.component.wiring;

public class SinkTask extends Product {
}
