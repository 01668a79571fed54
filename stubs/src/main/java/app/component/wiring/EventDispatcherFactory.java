// Stand-in for the ad SDK's event dispatcher factory.
package app.component.wiring;

public class EventDispatcherFactory extends Maker<EventDispatcher> {
    public EventDispatcherFactory(Object... in) {
        super(EventDispatcher::new, in);
    }
}
