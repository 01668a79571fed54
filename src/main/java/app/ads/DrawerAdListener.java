package app.ads;

import app.ads.event.AdEvent;
import app.ads.listener.AdEventListener;
import app.task.PrefsHelper;

/**
 * Listens to the interstitial loaded at a drawer opening. Once it is shown, its time is recorded and the
 * count starts again from 0.
 */
public class DrawerAdListener implements AdEventListener {

    @Override
    public void onAdEvent(boolean isVideoAd, AdEvent adEvent) {
        if (adEvent == AdEvent.ON_AD_OPENED) {
            PrefsHelper.editor.putLong("last_ad_timestamp_drawer", System.currentTimeMillis());
            // Applies the shared editor, so the time is saved with the count.
            PrefsHelper.saveDrawerState("current_clicks_drawer", 0);
        }
    }
}
