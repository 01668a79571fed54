// Stand-in for the ad SDK's tracker settings.
package app.component.wiring;

public class TrackerSettings {
}
