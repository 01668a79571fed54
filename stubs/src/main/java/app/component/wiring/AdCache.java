// Stand-in for the ad SDK's ad cache.
package app.component.wiring;

public class AdCache extends Product {
}
