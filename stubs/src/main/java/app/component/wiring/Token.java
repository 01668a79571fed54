// Stand-in for the ad SDK's token.
package app.component.wiring;

public class Token extends Product {
}
