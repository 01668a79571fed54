/*
 * Shows a native ad in one of two inflated layout templates, medium or small. The constructor
 * picks the layout from a styled attribute and inflates it into this frame. onFinishInflate then
 * looks up the ad view and its child views, and setNativeAd fills them from an ad and registers
 * them before handing over the ad. setNativeAd therefore relies on onFinishInflate having run,
 * which happens only when this view is itself inflated from XML.
 */
package com.drarerix.cloves.instasaver.admob.nativeAd;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ResourceIds;
import app.ads.holder.AdHolder;

import c.f.b.a.a.m.j;
import app.component.wiring.s4;
import app.component.wiring.w2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.drarerix.cloves.instasaver.R;

public class MyTemplateView extends FrameLayout {


    public UnifiedNativeAdView nativeAdView;

    public ConstraintLayout backgroundLayout;

    public MediaView mediaView;

    public AppCompatTextView headlineTextView;

    public AppCompatTextView bodyTextView;

    public AppCompatImageView iconView;

    public AppCompatTextView callToActionView;

    public int templateLayoutId;


    /**
     * When built in code rather than from XML, onFinishInflate is not called, so all the view
     * fields stay null.
     */
    public MyTemplateView(Context context, AttributeSet attrs) {

        super(context, attrs);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.resourceIds, 0, 0);

        try {
            // Attribute index 0 of ResourceIds.resourceIds; if the XML does not set it, the medium
            // template is used.
            templateLayoutId = styledAttributes.getResourceId(0, R.layout.ad_native_medium);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            styledAttributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the template's views as children, which is what lets
        // findViewById in onFinishInflate find them.
        inflater.inflate(templateLayoutId, this);

    }

    /**
     * Binds the given native ad to the template views.
     *
     * @param ad the native ad to show
     */
    public void setNativeAd(j ad) {

        s4 nativeAd = (s4) ad;

        String headline;
        // Each remote read that throws is logged and leaves its value null; TextView.setText(null)
        // then shows empty text instead of failing.
        try {
            headline = nativeAd.a.b();
        } catch (RemoteException e) {
            c.f.b.a.a.o.a_2.C1("", e);
            headline = null;
        }

        String body;
        try {
            body = nativeAd.a.c();
        } catch (RemoteException e) {
            c.f.b.a.a.o.a_2.C1("", e);
            body = null;
        }

        w2 icon = nativeAd.c_4;

        String callToAction = null;
        try {
            callToAction = nativeAd.a.d();
        } catch (RemoteException e) {
            c.f.b.a.a.o.a_2.C1("", e);
        }

        // Set native ad view.
        nativeAdView.setCallToActionView(callToActionView);

        nativeAdView.setHeadlineView(headlineTextView);

        nativeAdView.setMediaView(mediaView);

        // Set ad head-line.
        headlineTextView.setText(headline);

        // Set ad call to action.
        callToActionView.setText(callToAction);

        // Set ad icon if it's available.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.b);

        } else {
            iconView.setVisibility(View.GONE);
        }

        // findViewById returns null when the inflated template has no tv_secondary view, so the
        // body is only bound if that view exists.
        if (bodyTextView != null) {
            bodyTextView.setText(body);
            nativeAdView.setBodyView(bodyTextView);
        }


        nativeAdView.setNativeAd(ad);


    }

    public void setStyles(AdHolder styles) {
        throw null;
    }

    /**
     * Gets native ad view. This is the class in which all registered ad views
     * from 'ad_native_small' or 'ad_native_medium' are placed.
     */
    public UnifiedNativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Get current template Type
     *
     * @return current template type
     */
    public String getTemplateTypeName() {
        // Maps the inflated layout id to a name; any layout other than these two gives an empty
        // string.
        if (templateLayoutId == R.layout.ad_native_medium) {
            return "medium_template";
        } else if (templateLayoutId == R.layout.ad_native_small) {
            return "small_template";
        } else {
            return "";
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Initialize final view objects from 'ad_native_small.xml' or
        // 'ad_native_medium.xml' file.
        nativeAdView = findViewById(R.id.native_ad_view);

        backgroundLayout = findViewById(R.id.cl_background);

        mediaView = findViewById(R.id.media_view);

        headlineTextView = findViewById(R.id.tv_primary);

        bodyTextView = findViewById(R.id.tv_secondary);

        iconView = findViewById(R.id.iv_icon);

        callToActionView = findViewById(R.id.btn_cal_to_action);


    }
}
