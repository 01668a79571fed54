// Stand-in for the ad SDK's path.
package app.component.wiring;

public class Path extends Product {
}
