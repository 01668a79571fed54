// Stand-in for the ad SDK's session extras.
package app.component.wiring;

public class SessionExtras {
}
