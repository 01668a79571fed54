// Stand-in for the ad SDK's playback dispatcher factory.
package app.component.wiring;

public class PlaybackDispatcherFactory extends Maker<PlaybackDispatcher> {
    public PlaybackDispatcherFactory(Object... in) {
        super(PlaybackDispatcher::new, in);
    }
}
