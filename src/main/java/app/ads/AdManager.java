package app.ads;

import android.content.Context;

import app.ads.listener.AdViewProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the app's native ads and interstitials from the ad units that AdConfig.applyConfig sets.
 */
public class AdManager {

    public static InterstitialAd interstitialAd;

    public static AdLoader nativeAdLoader;

    /**
     * Returns the configuration that takes the ad unit ids. The ad network needs no setup for the
     * app, so context and appId are not kept.
     */
    public static AdConfig initialize(Context context, String appId) {
        return new AdConfig();
    }

    /**
     * Whole minutes from lastTimestamp to now, both in milliseconds. While no interstitial has
     * been recorded (0), this is far above 60.
     */
    public static long elapsedMinutes(long now, long lastTimestamp) {
        return (now - lastTimestamp) / 60000L;
    }

    /**
     * Loads a native ad and binds it into the provider's template view.
     */
    public static void loadNativeAd(AdViewProvider provider) {
        provider.getAdView().setNativeAd(nativeAdLoader.loadAd());
    }
}
