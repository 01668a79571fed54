// Stand-in for the ad SDK's display dispatcher factory.
package app.component.wiring;

public class DisplayDispatcherFactory extends Maker<DisplayDispatcher> {
    public DisplayDispatcherFactory(Object... in) {
        super(DisplayDispatcher::new, in);
    }
}
