// Stand-in for the ad SDK's header factory.
package app.component.wiring;

public class HeaderFactory extends Maker<Header> {
    public HeaderFactory(Object... in) {
        super(Header::new, in);
    }
}
