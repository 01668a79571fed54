/*
 * A single callback receiving an AdEvent and whether the ad is video.
 */
package app.ads.listener;

import app.ads.event.AdEvent;

public interface AdEventListener {
    void onAdEvent(boolean isVideoAd, final AdEvent adEvent);
}
