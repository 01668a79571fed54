// Stand-in for the ad SDK's metrics sink.
package app.component.wiring;

public class MetricsSink {
}
