// Stand-in for the ad SDK's view host.
package app.component.wiring;

public class ViewHost extends Product {
}
