// Stand-in for the ad SDK's view host factory.
package app.component.wiring;

public class ViewHostFactory extends Maker<ViewHost> {
    public ViewHostFactory(Object... in) {
        super(ViewHost::new, in);
    }
}
