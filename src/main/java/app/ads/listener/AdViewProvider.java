/*
 * A single-method interface that returns a MyTemplateView instance to its callers.
 */
package app.ads.listener;

import com.drarerix.cloves.instasaver.admob.nativeAd.MyTemplateView;

public interface AdViewProvider {
    MyTemplateView getAdView();
}
