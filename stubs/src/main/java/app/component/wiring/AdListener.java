// Stand-in for the ad SDK's ad listener.
package app.component.wiring;

public interface AdListener {
}
