// Stand-in for the ad SDK's ad result.
package app.component.wiring;

public class AdResult {
}
