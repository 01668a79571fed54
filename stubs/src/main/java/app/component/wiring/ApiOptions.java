// Stand-in for the ad SDK's api options.
package app.component.wiring;

public class ApiOptions {
}
