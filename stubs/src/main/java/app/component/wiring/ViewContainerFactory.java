// Stand-in for the ad SDK's view container factory.
package app.component.wiring;

public class ViewContainerFactory extends Maker<ViewContainer> {
    public ViewContainerFactory(Object... in) {
        super(ViewContainer::new, in);
    }
}
