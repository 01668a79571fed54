// Stand-in for the ad SDK's event factory.
package app.component.wiring;

public class EventFactory extends Maker<Event> {
    public EventFactory(Object... in) {
        super(Event::new, in);
    }
}
