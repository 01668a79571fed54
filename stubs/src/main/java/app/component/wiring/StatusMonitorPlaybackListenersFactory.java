// Stand-in for the ad SDK's status monitor playback listeners factory.
package app.component.wiring;

import java.util.Collections;
import java.util.Set;

public class StatusMonitorPlaybackListenersFactory extends Maker<Set<ListenerEntry<PlaybackListener>>> {
    public StatusMonitorPlaybackListenersFactory(Object... in) {
        super(() -> Collections.singleton(new ListenerEntry<>()), in);
    }
}
