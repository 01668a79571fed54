// Stand-in for the ad SDK's host registry.
package app.component.wiring;

public class HostRegistry extends Product {
}
