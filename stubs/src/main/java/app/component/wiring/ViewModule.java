// Stand-in for the ad SDK's view module.
package app.component.wiring;

import android.view.View;

public class ViewModule {
    public ViewSpec viewSpec;
    public View view;
}
