/*
 * Robolectric tests that start MainActivity and check its ads. Every tab of the main pager must
 * show a native ad filled with the AdLoader's test headline, body and call to action. The drawer
 * and History interstitial gates must follow one counting rule. checkGate reads the count and
 * last-shown time that DrawerAdListener and HistoryAdListener write under a key suffix, drives
 * visits through a Runnable, and rewinds the stored time to reach the 60-minute branch.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.task.PrefsHelper;
import app.ui2.TabPagerAdapter;

import com.drarerix.cloves.instasaver.R;
import com.drarerix.cloves.instasaver.admob.nativeAd.MyTemplateView;
import com.drarerix.cloves.instasaver.view.activity.MainActivity;
import com.google.android.gms.ads.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private ActivityController<MainActivity> controller;
    private SharedPreferences prefs;
    private long start;

    @Before
    public void startMainActivity() {
        // Taken before the activity starts, so a time recorded during setup, such as the first
        // History interstitial, is at least start.
        start = System.currentTimeMillis();
        // The static editor outlives each test's application; give it this one's preferences.
        PrefsHelper.editor = PrefsHelper.getPrefs().edit();
        // Reads the same preferences the rebound editor writes to, so values the listeners apply
        // are visible here.
        prefs = PrefsHelper.getPrefs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume; historyGate counts this as
        // the first visit.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void bothTabsShowTheNativeAd() {
        ViewPager viewPager = controller.get().findViewById(R.id.view_pager);
        // Loops over the adapter's own fragment list, so each tab the activity added is checked.
        for (Fragment tab : ((TabPagerAdapter) viewPager.getAdapter()).fragments) {
            MyTemplateView ad = tab.requireView().findViewById(R.id.template_view);
            assertEquals(View.VISIBLE, ad.getVisibility());
            // These texts are constants of AdLoader, so a mismatch means the loaded ad was not
            // bound into this tab's template view.
            assertEquals(AdLoader.TEST_HEADLINE, ad.headlineTextView.getText().toString());
            assertEquals(AdLoader.TEST_BODY, ad.bodyTextView.getText().toString());
            assertEquals(AdLoader.TEST_CALL_TO_ACTION, ad.callToActionView.getText().toString());
        }
    }

    @Test
    public void drawerGate() {
        // One drawer visit: open and close without animation, then run the main looper so queued
        // callbacks and ad events finish before the next read.
        Runnable open = () -> {
            controller.get().drawerLayout.openDrawer(GravityCompat.START, false);
            controller.get().drawerLayout.closeDrawer(GravityCompat.START, false);
            ShadowLooper.idleMainLooper();
        };
        // Unlike History, starting the activity makes no drawer visit, so one is made before
        // checkGate looks for the first interstitial.
        open.run();
        checkGate("_drawer", open);
    }

    @Test
    public void historyGate() {
        // Starting the activity was the first visit.
        checkGate("_history_fragment", () -> controller.pause().resume());
    }

    /**
     * After the first visit, when no interstitial had ever been shown, one has been shown. Then two
     * visits count up to the allowed number, the next shows one, and so does a visit more than 60
     * minutes after the last one.
     */
    private void checkGate(String suffix, Runnable open) {
        long shownAt = prefs.getLong("last_ad_timestamp" + suffix, 0);
        // A time at or after start shows that an interstitial opened during this test; the default
        // 0 would fail.
        assertTrue(shownAt >= start);
        // The default -1 makes an absent count fail instead of passing as 0.
        assertEquals(0, prefs.getInt("current_clicks" + suffix, -1));

        open.run();
        open.run();
        assertEquals(2, prefs.getInt("current_clicks" + suffix, -1));
        // The unchanged time shows that no interstitial opened on the two counting visits.
        assertEquals(shownAt, prefs.getLong("last_ad_timestamp" + suffix, 0));

        open.run();
        // The third visit after a reset shows one, and the listener puts the count back to 0.
        assertEquals(0, prefs.getInt("current_clicks" + suffix, -1));

        // A count of 1 would only reach 2, which showed nothing above, so a reset can only come
        // from the time rule. start - 61 minutes gives elapsedMinutes (now - (start - 3,660,000))
        // / 60000 of at least 61. commit() writes before the next visit reads.
        prefs.edit().putInt("current_clicks" + suffix, 1)
                .putLong("last_ad_timestamp" + suffix, start - 61 * 60000L).commit();
        open.run();
        assertEquals(0, prefs.getInt("current_clicks" + suffix, -1));
        // The new time is at least start, so the rewound time was replaced.
        assertTrue(prefs.getLong("last_ad_timestamp" + suffix, 0) >= start);
    }
}
