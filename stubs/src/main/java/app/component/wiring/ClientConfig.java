// Stand-in for the ad SDK's client configuration module.
package app.component.wiring;

import android.view.View;

public class ClientConfig {
    public AdConfiguration configuration;
    public View view;
}
