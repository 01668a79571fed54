/* Stand-in for the Google Mobile Ads SDK's native ad loader: like a test ad unit, it fills every request with a native ad of fixed test assets. */
package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import app.component.wiring.s4;

import c.f.b.a.a.m.j;

public class AdLoader {
    public static final String TEST_HEADLINE = "Test Ad";
    public static final String TEST_BODY = "This is a test native ad.";
    public static final String TEST_CALL_TO_ACTION = "Install";

    public final String adUnitId;

    public AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public j loadAd() {
        return new s4(TEST_HEADLINE, TEST_BODY, TEST_CALL_TO_ACTION, new ColorDrawable(Color.GRAY));
    }
}
