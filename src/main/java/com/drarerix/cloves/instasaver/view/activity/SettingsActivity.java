package com.drarerix.cloves.instasaver.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import b.b.c.a_2;
import b.b.c.o;
import b.b.c.p;
import b.f.c_2;

import com.drarerix.cloves.instasaver.R;

import java.lang.ref.WeakReference;

/**
 * PreferenceActivity that routes its content view, menu inflater, title and lifecycle calls
 * through the delegate from getDelegate().
 */
public class SettingsActivity extends PreferenceActivity {

    public View contentView;

    public a_2 actionBar;

    public o delegate;

    /**
     * Created on the first call and reused afterwards, so every override below talks to the same
     * delegate.
     */
    public final o getDelegate() {
        if (delegate == null) {
            c_2<WeakReference<o>> delegateReferences = o.b_4;
            delegate = new p(this, null, null, this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These delegate calls run before super.onCreate; keep them in this order.
        getDelegate().j();
        getDelegate().m(savedInstanceState);
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_preference);

        contentView = findViewById(android.R.id.content);

        // If no action bar is available, the NullPointerException is caught and the title setup is
        // skipped. The preferences still show, and nothing is logged.
        try {
            // Get reference to the action bar.
            actionBar = getDelegate().i();

            actionBar.m(true);
            actionBar.p(true);
            actionBar.r(R.string.title_activity_settings);
        } catch (NullPointerException ex) {
            ex.fillInStackTrace();
        }
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().h();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().c(view, params);
    }

    /**
     * Forwarded so the title shown through the delegate follows later title changes.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().A(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().k();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().o(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().l(newConfig);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().s();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        getDelegate().p();
    }

    /**
     * All setContentView variants go to the delegate, so content set by any path ends up in the
     * delegate's layout.
     */
    @Override
    public void setContentView(int layoutResId) {
        getDelegate().v(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().w(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().x(view, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().n();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Up behaves like back. The super call still runs afterwards, and its result is
            // returned.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
