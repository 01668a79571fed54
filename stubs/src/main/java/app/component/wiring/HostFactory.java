// Stand-in for the ad SDK's host factory.
package app.component.wiring;

public class HostFactory extends Maker<Host> {
    public HostFactory(Object... in) {
        super(Host::new, in);
    }
}
