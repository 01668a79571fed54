// Stand-in for the ad SDK's ad loader.
package app.component.wiring;

public class AdLoader extends Product {
}
