// Stand-in for the ad SDK's status dispatcher.
package app.component.wiring;

public class StatusDispatcher extends Product {
}
