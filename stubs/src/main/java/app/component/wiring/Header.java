// Stand-in for the ad SDK's header.
package app.component.wiring;

public class Header extends Product {
}
