// Stand-in for the ad SDK's ping handler.
package app.component.wiring;

public class PingHandler extends Product {
}
