// Stand-in for the ad SDK's host list factory.
package app.component.wiring;

public class HostListFactory extends Maker<HostList> {
    public HostListFactory(Object... in) {
        super(HostList::new, in);
    }
}
