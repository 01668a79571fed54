// Stand-in for the ad SDK's storage.
package app.component.wiring;

public class Storage extends Product {
}
