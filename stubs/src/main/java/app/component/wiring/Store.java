// Stand-in for the ad SDK's store.
package app.component.wiring;

public class Store extends Product {
}
