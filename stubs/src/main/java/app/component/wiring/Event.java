// Stand-in for the ad SDK's event.
package app.component.wiring;

public class Event extends Product {
}
