// Stand-in for the ad SDK's host registry factory.
package app.component.wiring;

public class HostRegistryFactory extends Maker<HostRegistry> {
    public HostRegistryFactory(Object... in) {
        super(HostRegistry::new, in);
    }
}
