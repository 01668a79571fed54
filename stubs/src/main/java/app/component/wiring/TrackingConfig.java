// Stand-in for the ad SDK's tracking config.
package app.component.wiring;

public class TrackingConfig {
}
