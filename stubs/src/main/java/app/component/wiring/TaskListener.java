// Stand-in for the ad SDK's task listener.
package app.component.wiring;

public interface TaskListener {
}
