// Stand-in for the ad SDK's host.
package app.component.wiring;

public class Host extends Product {
}
