// Stand-in for the ad SDK's view container.
package app.component.wiring;

public class ViewContainer extends Product {
}
