// Stand-in for the ad SDK's visibility dispatcher.
package app.component.wiring;

public class VisibilityDispatcher extends Product {
}
