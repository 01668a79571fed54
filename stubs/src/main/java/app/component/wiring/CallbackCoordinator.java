// Stand-in for the ad SDK's callback coordinator.
package app.component.wiring;

public class CallbackCoordinator extends Product {
}
