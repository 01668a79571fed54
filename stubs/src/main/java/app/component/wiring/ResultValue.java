// Stand-in for the ad SDK's result value.
package app.component.wiring;

public class ResultValue extends Product {
    public ResultValue(Object... parts) {
        super(parts);
    }
}
