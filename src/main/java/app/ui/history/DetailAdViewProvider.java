/*
 * Hands PostFetchFragment's native ad view to the ad loader, first setting adsLoaded on the
 * fragment and making the view visible.
 */
package app.ui.history;

import android.view.View;

import app.ads.listener.AdViewProvider;

import com.drarerix.cloves.instasaver.admob.nativeAd.MyTemplateView;

public class DetailAdViewProvider implements AdViewProvider {

    public final PostFetchFragment fragment;

    public DetailAdViewProvider(PostFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MyTemplateView getAdView() {
        fragment.adsLoaded = true;
        fragment.nativeAdView.setVisibility(View.VISIBLE);
        return fragment.nativeAdView;
    }
}
