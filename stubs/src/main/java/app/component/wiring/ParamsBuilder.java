// Stand-in for the ad SDK's params builder.
package app.component.wiring;

public class ParamsBuilder extends Product {
}
