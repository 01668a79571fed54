// Stand-in for the ad SDK's request spec.
package app.component.wiring;

public class RequestSpec extends Product {
    public RequestSpec(Object... parts) {
        super(parts);
    }
}
