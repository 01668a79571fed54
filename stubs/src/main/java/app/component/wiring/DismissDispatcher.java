// Stand-in for the ad SDK's dismiss dispatcher.
package app.component.wiring;

public class DismissDispatcher extends Product {
}
