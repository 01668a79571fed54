// Stand-in for the ad SDK's interaction dispatcher.
package app.component.wiring;

public class InteractionDispatcher extends Product {
}
