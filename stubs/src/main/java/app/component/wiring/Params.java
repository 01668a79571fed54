// Stand-in for the ad SDK's params.
package app.component.wiring;

public class Params extends Product {
}
