package app.ui.history;

import android.view.View;

import app.ads.listener.AdViewProvider;

import com.drarerix.cloves.instasaver.admob.nativeAd.MyTemplateView;

public class HistoryAdViewProvider implements AdViewProvider {

    public final HistoryFragment fragment;

    public HistoryAdViewProvider(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MyTemplateView getAdView() {
        // onResume checks this flag, so once an ad view is handed out no further ad is requested.
        fragment.adShown = true;
        fragment.adView.setVisibility(View.VISIBLE);
        return fragment.adView;
    }
}
