/*
 * Exercises MainActivity's user actions. One test opens the drawer through the toolbar toggle,
 * goes to SettingsActivity and leaves it through the up item. Another checks that the instagram
 * menu action toasts when no launchable activity exists for the package and starts one once it is
 * registered. A third checks that an AsyncTask is queued on create only when a network is
 * connected, by capturing tasks instead of running them.
 */
package com.drarerix.cloves.instasaver.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import com.drarerix.cloves.instasaver.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActionsTest {

    // Not laid out, so the drawer opens and closes at once rather than by an animation.
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
    }

    @Test
    public void theDrawerLeadsToSettingsAndUpLeavesThem() {
        MainActivity main = main();
        // The toolbar's navigation button is the drawer toggle.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            View child = main.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                // Clicks every ImageButton child, so that the toggle is reached without relying on
                // its position.
                child.performClick();
            }
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        // Dispatches the drawer item as a tap would; this must close the drawer and start
        // SettingsActivity.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The preference keyed "about" must carry the pref_about_title title.
        assertEquals(settings.getString(R.string.pref_about_title),
                settings.getPreferenceScreen().findPreference("about").getTitle());
        assertEquals(settings.getString(R.string.title_activity_settings), settings.actionBar.getTitle());
        // The home (up) item finishes the settings screen.
        settings.onMenuItemSelected(0, new RoboMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theInstagramActionOpensTheAppOrToastsWhenItIsMissing() {
        MainActivity main = main();
        // With no activity registered for the package, the action only shows a toast and starts
        // nothing.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_instagram));
        assertEquals(main.getString(R.string.message_instagram_app_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        // Registers an activity with a MAIN/LAUNCHER filter so that a launch intent for the
        // package resolves; the action must then start exactly that component.
        pm.addActivityIfNotPresent(instagram);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(instagram, launcher);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_instagram));
        assertEquals(instagram, shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void theUpdateCheckStartsOnlyWithAConnectedNetwork() {
        List<Runnable> tasks = new ArrayList<>();
        // Queues executed AsyncTasks in a list instead of running them, so that the number started
        // can be counted.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Robolectric starts with mobile connected and wifi disconnected.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
        // With both mobile and wifi disconnected, create() alone must queue no task.
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(0, tasks.size());

        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // Once wifi is connected, a fresh create() queues exactly one task.
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(1, tasks.size());
    }
}
