// Stand-in for the ad SDK's playback listener.
package app.component.wiring;

public interface PlaybackListener {
}
