/*
 * Covers the launch path and the main screen's basics. One test checks that the splash shows a
 * rounded icon and opens MainActivity only after a delay. The other checks the toolbar title, the
 * two tabs and how back presses first close the drawer, then warn, then leave.
 */
package com.drarerix.cloves.instasaver.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.drarerix.cloves.instasaver.R;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashShowsTheRoundedIconThenOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RoundedBitmapDrawable icon = (RoundedBitmapDrawable) splash.iconView.getDrawable();
        // The icon's corner radius must be exactly 50.
        assertEquals(50f, icon.getCornerRadius(), 0f);
        // Nothing is started straight after setup, so the launch is delayed.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Advancing 2 s of looper time lets the delayed launch run, after which the splash is also
        // finishing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenHasTitleTabsAndADoubleBackToLeave() {
        // Not laid out, so the drawer closes at once rather than by an animation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.title_tab_download), tabs.getTabAt(0).getText());
        assertEquals(main.getString(R.string.title_tab_history), tabs.getTabAt(1).getText());

        // The drawer is opened without animation so that the next back press finds it open.
        main.drawerLayout.openDrawer(Gravity.START, false);
        // With the drawer open, the first back press only closes it and does not finish the
        // activity.
        main.onBackPressed();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        // With the drawer closed, the first back press only shows the exit_app toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After 2 s the pending back press has expired. The toast is reset so that the next
        // assertion sees a fresh toast, which proves the press counted as a first one again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        // A second press inside the window finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
