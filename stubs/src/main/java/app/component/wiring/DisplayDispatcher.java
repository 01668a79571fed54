// Stand-in for the ad SDK's display dispatcher.
package app.component.wiring;

public class DisplayDispatcher extends Product {
}
