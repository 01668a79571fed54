// Stand-in for the ad SDK's ad request.
package app.component.wiring;

public class AdRequest extends Product {
}
