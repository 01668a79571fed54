// Stand-in for the ad SDK's task.
package app.component.wiring;

public class Task<T> extends Product {
}
