// Stand-in for the ad SDK's session module.
package app.component.wiring;

public class SessionModule {
}
