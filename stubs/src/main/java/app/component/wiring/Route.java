// Stand-in for the ad SDK's route.
package app.component.wiring;

public class Route {
}
