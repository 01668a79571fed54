// Stand-in for the ad SDK's provider.
package app.component.wiring;

public interface Provider<T> {
    T get();
}
