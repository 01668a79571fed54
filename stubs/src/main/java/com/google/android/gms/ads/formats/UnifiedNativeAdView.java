package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.f.b.a.a.m.j;

/**
 * Stand-in for the Mobile Ads SDK's UnifiedNativeAdView: the frame that holds a native ad and the
 * views its assets are shown in.
 */
public class UnifiedNativeAdView extends FrameLayout {
    private View callToActionView;

    private View headlineView;

    private View bodyView;

    private MediaView mediaView;

    private j nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(j ad) {
        nativeAd = ad;
    }
}
