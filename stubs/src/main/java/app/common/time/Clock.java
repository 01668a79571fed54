// Stand-in for the ad SDK's clock.
package app.common.time;

public class Clock {
}
