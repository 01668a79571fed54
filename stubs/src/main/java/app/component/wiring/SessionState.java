// Stand-in for the ad SDK's session state.
package app.component.wiring;

public class SessionState extends Product {
}
