package app.ui.listener;

import com.google.android.material.navigation.NavigationView;
import com.drarerix.cloves.instasaver.view.activity.MainActivity;

/**
 * Keeps the activity that navigation selections act on.
 */
public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
