// Stand-in for the ad SDK's progress listener.
package app.component.wiring;

public interface ProgressListener {
}
