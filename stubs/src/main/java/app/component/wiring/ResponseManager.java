// Stand-in for the ad SDK's response manager.
package app.component.wiring;

public class ResponseManager extends Product {
    public ResponseManager(Object... parts) {
        super(parts);
    }
}
