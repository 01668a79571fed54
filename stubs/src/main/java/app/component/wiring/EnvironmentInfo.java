// Stand-in for the ad SDK's environment info.
package app.component.wiring;

public class EnvironmentInfo {
}
