// Stand-in for the ad SDK's component controller.
package app.component.wiring;

public class ComponentController extends Product {
}
