// Stand-in for the ad SDK's view observer factory.
package app.component.wiring;

public class ViewObserverFactory extends Maker<ViewObserver> {
    public ViewObserverFactory(Object... in) {
        super(ViewObserver::new, in);
    }
}
