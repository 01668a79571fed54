// Stand-in for the ad SDK's host list.
package app.component.wiring;

public class HostList extends Product {
}
