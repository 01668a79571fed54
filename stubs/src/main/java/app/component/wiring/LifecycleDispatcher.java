// Stand-in for the ad SDK's lifecycle dispatcher.
package app.component.wiring;

public class LifecycleDispatcher extends Product {
}
