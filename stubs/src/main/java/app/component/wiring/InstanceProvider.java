// Stand-in for the ad SDK's instance provider: the same provider under its second name.
package app.component.wiring;

public interface InstanceProvider<T> extends Provider<T> {
}
