// Stand-in for the ad SDK's event dispatcher.
package app.component.wiring;

public class EventDispatcher extends Product {
}
