// Stand-in for the ad SDK's sku package source.
package app.component.wiring;

import android.content.Context;

public class SkuPackageSource {
    public Context context;
}
