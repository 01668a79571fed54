/* Stand-in for the Google Mobile Ads SDK's interstitial ad: like a test ad unit, it fills every load, then shows and closes the ad, telling the listener each step. */
package com.google.android.gms.ads;

import app.ads.event.AdEvent;
import app.ads.listener.AdEventListener;

public class InterstitialAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdEventListener listener) {
        listener.onAdEvent(false, AdEvent.ON_AD_LOADED);
        listener.onAdEvent(false, AdEvent.ON_AD_OPENED);
        listener.onAdEvent(false, AdEvent.ON_AD_CLOSED);
    }
}
