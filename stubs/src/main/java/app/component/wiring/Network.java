// Stand-in for the ad SDK's network.
package app.component.wiring;

public class Network extends Product {
}
