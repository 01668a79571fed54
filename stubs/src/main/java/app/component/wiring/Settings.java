// Stand-in for the ad SDK's settings.
package app.component.wiring;

public class Settings {
}
