/*
 * Main screen with two tabs, download and history, inside a toolbar and navigation drawer layout.
 * onCreate builds the pager, drawer toggle and listeners in order. It then checks whether any
 * network reports CONNECTED and only starts a background task in that case. Back presses first
 * close an open drawer; otherwise they need a second press while exitPressed is still set before
 * the activity finishes. The options menu adds one action that opens the Instagram app.
 */
package com.drarerix.cloves.instasaver.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.history.HistoryFragment;
import app.ui.history.PostFetchFragment;
import app.ui.listener.ActivityHolderListener;
import app.ui.listener.DrawerToggle;
import app.ui.listener.NavigationListener;
import app.ui.listener.ResetFlagTask;
import app.ui2.TabPagerAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import c.e.a.a.k;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.drarerix.cloves.instasaver.R;

public class MainActivity extends AppCompatActivity {

    public static final String TAG = MainActivity.class.getSimpleName();

    public Toolbar toolbar;

    public NavigationView navigationView;

    public DrawerLayout drawerLayout;

    /**
     * Set by the first back press and reset by the task that press schedules; while true, the next
     * back press leaves the activity.
     */
    public boolean exitPressed = false;


    @Override
    public void onBackPressed() {
        // An open drawer takes priority: the press only closes it and does not touch exitPressed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (exitPressed) {
            super.onBackPressed();

        } else {
            // Ask for a second back press before leaving.
            exitPressed = true;
            c.f.b.b.a_2.N(this, getResources().getString(R.string.exit_app));
            // Posted on the main thread's looper, so the task runs about 2000 ms later. A second
            // press within that window reaches super.onBackPressed.
            new Handler().postDelayed(new ResetFlagTask(this), 2000);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        ActionBar actionbar = getSupportActionBar();

        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeButtonEnabled(true);
        actionbar.setTitle(getApplicationContext().getResources().getString(R.string.app_name));


        // Find view pager.
        ViewPager viewPager = findViewById(R.id.view_pager);

        // Set tab adapter to view pager.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // Add download fragment tab which it is the main view of the application.
        PostFetchFragment postFetchFragment = new PostFetchFragment();
        String downloadTitle = getResources().getString(R.string.title_tab_download);
        // Fragments and titles are added as matching pairs, so the tab at index 0 is download and
        // index 1 is history; keep both lists in the same order.
        tabPagerAdapter.fragments.add(postFetchFragment);
        tabPagerAdapter.titles.add(downloadTitle);

        // Add history fragment tab.
        HistoryFragment historyFragment = new HistoryFragment();
        String historyTitle = getResources().getString(R.string.title_tab_history);
        tabPagerAdapter.fragments.add(historyFragment);
        tabPagerAdapter.titles.add(historyTitle);

        // Set tap pager adapter to the view pager.
        viewPager.setAdapter(tabPagerAdapter);


        // Set tab layout to view pager.
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Must follow setAdapter, because the tab layout builds its tabs from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);


        // Find navigation view.
        navigationView = findViewById(R.id.nav_view);

        // Find navigation drawer.
        drawerLayout = findViewById(R.id.drawer_layout);

        // Create action bar drawer toggle.
        ActionBarDrawerToggle actionBarDrawerToggle = new DrawerToggle(this, this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // Sync the drawer indicator with the drawer state.
        actionBarDrawerToggle.syncState();

        // Set item selected listener for the navigation view.
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));

        //Set color state list to the navigation view.
        navigationView.setItemIconTintList(getResources().getColorStateList(R.color.nav_state_list));


        // Get the connectivity manager.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);


        // Check whether any network is connected.
        NetworkInfo[] netInfo = null;
        // Stays false when the connectivity service is missing, when getAllNetworkInfo returns
        // null, or when no network is in the CONNECTED state.
        boolean isConnected = false;

        if (cm != null) {

            netInfo = cm.getAllNetworkInfo();
        }

        if (netInfo != null) {

            // Stops at the first CONNECTED entry; one connected network is enough.
            for (NetworkInfo ni : netInfo) {

                if (ni.getState() == NetworkInfo.State.CONNECTED) {

                    isConnected = true;
                    break;
                }
            }
        }

        // The background task below is started only when the device reports a connection.
        if (isConnected) {

            c.e.a.a.d_2 updateChecker = new c.e.a.a.d_2(this);

            updateChecker.b = new ActivityHolderListener(this);

            (updateChecker.d = new k(updateChecker.a, Boolean.TRUE, 1, null, new c.e.a.a.c_2(updateChecker))).execute(new Void[0]);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_instagram:
                try {
                    // getLaunchIntentForPackage returns null when that package has no launch
                    // entry. Any exception thrown while starting the activity is caught and shown
                    // as a "not found" toast.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.message_instagram_app_not_found), Toast.LENGTH_LONG).show();
                }
                return true;
        }

        // Items other than the Instagram action fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
