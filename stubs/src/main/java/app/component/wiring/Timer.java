// Stand-in for the ad SDK's timer.
package app.component.wiring;

public class Timer extends Product {
}
