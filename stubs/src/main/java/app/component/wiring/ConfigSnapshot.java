// Stand-in for the ad SDK's config snapshot.
package app.component.wiring;

public class ConfigSnapshot extends Product {
}
