// Stand-in for the ad SDK's prefs.
package app.sdk.mobile.ads.api.request;

import app.component.wiring.Product;

public class Prefs extends Product {
}
