// Stand-in for the ad SDK's event sink factory.
package app.component.wiring;

public class EventSinkFactory extends Maker<EventSink> {
    public EventSinkFactory(Object... in) {
        super(EventSink::new, in);
    }
}
