// Stand-in for the ad SDK's response cache.
package app.component.wiring;

public class ResponseCache extends Product {
}
