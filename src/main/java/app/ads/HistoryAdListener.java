package app.ads;

import app.ads.event.AdEvent;
import app.ads.listener.AdEventListener;
import app.task.PrefsHelper;

/**
 * Listens to the interstitial loaded at a History visit. Once it is shown, its time is recorded
 * and the count starts again from 0.
 */
public class HistoryAdListener implements AdEventListener {

    @Override
    public void onAdEvent(boolean isVideoAd, AdEvent adEvent) {
        if (adEvent == AdEvent.ON_AD_OPENED) {
            PrefsHelper.editor.putLong("last_ad_timestamp_history_fragment", System.currentTimeMillis());
            // Applies the shared editor, so the time is saved with the count.
            PrefsHelper.saveFragmentHistoryState("current_clicks_history_fragment", 0);
        }
    }
}
