// Stand-in for the ad SDK's tag listener factory.
package app.component.wiring;

public class TagListenerFactory extends Maker<ListenerBinding<TagListener>> {
    public TagListenerFactory(Object... in) {
        super(ListenerBinding::new, in);
    }
}
