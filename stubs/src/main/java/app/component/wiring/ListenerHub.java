// Stand-in for the ad SDK's listener hub.
package app.component.wiring;

public class ListenerHub extends Product {
}
