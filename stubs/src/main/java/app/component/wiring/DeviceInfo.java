// Stand-in for the ad SDK's device info.
package app.component.wiring;

public class DeviceInfo {
}
