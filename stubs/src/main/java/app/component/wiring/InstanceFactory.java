// Stand-in for the ad SDK's instance factory: the same factory under its second name.
package app.component.wiring;

public interface InstanceFactory<T> extends Factory<T>, InstanceProvider<T> {
}
