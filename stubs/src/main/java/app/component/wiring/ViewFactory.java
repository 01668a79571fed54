// Stand-in for the ad SDK's view factory.
package app.component.wiring;

import android.view.View;

public final class ViewFactory extends Maker<View> {
    public ViewFactory(ClientConfig config) {
        super(() -> config.view);
    }

    public ViewFactory(ViewModule module) {
        super(() -> module.view);
    }
}
