/*
 * Drawer toggle that paces interstitial ads on drawer openings, using the same stored
 * click-counter scheme as the history screen but with drawer-specific preference keys.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdManager;
import app.ads.DrawerAdListener;
import app.task.PrefsHelper;

import com.drarerix.cloves.instasaver.view.activity.MainActivity;

public class DrawerToggle extends ActionBarDrawerToggle {
    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        int totalClicks = PrefsHelper.getPrefs().getInt("total_no_clicks_drawer", 2);
        int currentClicks = PrefsHelper.getPrefs().getInt("current_clicks_drawer", 0);
        long lastAdTimeStamp = PrefsHelper.getPrefs().getLong("last_ad_timestamp_drawer", 0);
        long currentTime = System.currentTimeMillis();
        long elapsed = AdManager.elapsedMinutes(currentTime, lastAdTimeStamp);
        // Each opening below the limit (default 2), while AdManager.elapsedMinutes reports 60 or
        // less since the stored timestamp, only raises current_clicks_drawer by one. Otherwise an
        // interstitial load starts with DrawerAdListener and the counter is left unchanged.
        if (currentClicks < totalClicks && elapsed <= 60L) {
            PrefsHelper.saveDrawerState("current_clicks_drawer", ++currentClicks);
        } else {
            AdManager.interstitialAd.load(new DrawerAdListener());
        }
    }

    /**
     * Only the activity, the drawer layout, the toolbar and the two accessibility string resources
     * are passed on to ActionBarDrawerToggle.
     */
    public DrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        super(activity, drawerLayout, toolbar, openDescRes, closeDescRes);
    }
}
