// Stand-in for the ad SDK's view observer.
package app.component.wiring;

public class ViewObserver extends Product {
}
