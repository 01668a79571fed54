// Stand-in for the ad SDK's playback dispatcher.
package app.component.wiring;

public class PlaybackDispatcher extends Product {
}
