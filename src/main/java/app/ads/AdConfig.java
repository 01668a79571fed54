package app.ads;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ad unit ids; applyConfig makes AdManager load with them.
 */
public class AdConfig {

    // Units of ad formats this app does not show.
    public String appId;
    public String publisherId;

    public String nativeAdUnitId;

    public String interstitialAdUnitId;

    public void withAppId(String appId) {
        this.appId = appId;
    }

    public void withPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public void withContentUrl(String nativeAdUnitId) {
        this.nativeAdUnitId = nativeAdUnitId;
    }

    public void withAdUnitId(String interstitialAdUnitId) {
        this.interstitialAdUnitId = interstitialAdUnitId;
    }

    public void applyConfig() {
        AdManager.nativeAdLoader = new AdLoader(nativeAdUnitId);
        AdManager.interstitialAd = new InterstitialAd(interstitialAdUnitId);
    }
}
