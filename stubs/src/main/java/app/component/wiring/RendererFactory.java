// Stand-in for the ad SDK's renderer factory.
package app.component.wiring;

public class RendererFactory extends Maker<Renderer> {
    public RendererFactory(Object... in) {
        super(Renderer::new, in);
    }
}
