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

    // The native ad unit.
    public String contentUrl;

    // The interstitial ad unit.
    public String adUnitId;

    public void withAppId(String appId) {
        this.appId = appId;
    }

    public void withPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public void withContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void withAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void applyConfig() {
        AdManager.nativeAdLoader = new AdLoader(contentUrl);
        AdManager.interstitialAd = new InterstitialAd(adUnitId);
    }
}
