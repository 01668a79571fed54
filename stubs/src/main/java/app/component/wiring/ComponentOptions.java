// Stand-in for the ad SDK's component options.
package app.component.wiring;

public class ComponentOptions {
}
