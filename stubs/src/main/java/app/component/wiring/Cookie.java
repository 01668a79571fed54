// Stand-in for the ad SDK's cookie.
package app.component.wiring;

public class Cookie extends Product {
}
