// Stand-in for the ad SDK's task executor.
package app.component.wiring;

public class TaskExecutor {
}
