// Stand-in for the ad SDK's factory.
package app.component.wiring;

public interface Factory<T> extends Provider<T> {
}
