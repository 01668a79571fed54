// Stand-in for the ad SDK's task source.
package app.component.wiring;

public class TaskSource<T> {
}
