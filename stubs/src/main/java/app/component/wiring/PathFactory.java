// Stand-in for the ad SDK's path factory.
package app.component.wiring;

public class PathFactory extends Maker<Path> {
    public PathFactory(Object... in) {
        super(Path::new, in);
    }
}
