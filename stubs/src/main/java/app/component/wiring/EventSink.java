// Stand-in for the ad SDK's event sink.
package app.component.wiring;

public class EventSink extends Product {
}
