/*
 * Stores a MainActivity reference while implementing c.e.a.a.d_2.a_2, and declares no methods of
 * its own.
 */
package app.ui.listener;

import com.drarerix.cloves.instasaver.view.activity.MainActivity;

public class ActivityHolderListener implements c.e.a.a.d_2.a_2 {
    public final MainActivity activity;

    public ActivityHolderListener(MainActivity activity) {
        this.activity = activity;
    }
}
