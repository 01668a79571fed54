// Stand-in for the ad SDK's request extras.
package app.component.wiring;

public class RequestExtras {
}
