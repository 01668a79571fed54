// Stand-in for the ad SDK's network factory.
package app.component.wiring;

public class NetworkFactory extends Maker<Network> {
    public NetworkFactory(Object... in) {
        super(Network::new, in);
    }
}
