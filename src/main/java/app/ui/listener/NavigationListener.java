/*
 * Drawer menu handler on MainActivity that opens SettingsActivity for the settings item and closes
 * the start-edge drawer on every selection.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.drarerix.cloves.instasaver.R;
import com.drarerix.cloves.instasaver.view.activity.MainActivity;
import com.drarerix.cloves.instasaver.view.activity.SettingsActivity;

public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected; any item other than settings does
        // nothing beyond closing the drawer.
        return true;
    }
}
