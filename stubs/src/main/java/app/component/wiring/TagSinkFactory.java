// Stand-in for the ad SDK's tag sink factory.
package app.component.wiring;

public class TagSinkFactory extends Maker<TagSink> {
    public TagSinkFactory(Object... in) {
        super(TagSink::new, in);
    }
}
