// Stand-in for the ad SDK's client callback dispatcher.
package app.component.wiring;

public class ClientCallbackDispatcher extends Product {
}
