// Stand-in for the ad SDK's ad configuration.
package app.component.wiring;

public class AdConfiguration {
}
