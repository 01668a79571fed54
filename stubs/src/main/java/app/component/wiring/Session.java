// Stand-in for the ad SDK's session.
package app.component.wiring;

public class Session extends Product {
}
