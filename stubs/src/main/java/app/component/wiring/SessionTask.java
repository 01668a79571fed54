// Stand-in for the ad SDK's session task.
package app.component.wiring;

public class SessionTask extends Product {
}
