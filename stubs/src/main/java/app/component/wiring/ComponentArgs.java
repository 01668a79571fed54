// Stand-in for the ad SDK's component args.
package app.component.wiring;

public class ComponentArgs {
}
