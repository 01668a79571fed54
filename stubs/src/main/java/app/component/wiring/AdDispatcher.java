// Stand-in for the ad SDK's ad dispatcher.
package app.component.wiring;

public class AdDispatcher extends Product {
}
