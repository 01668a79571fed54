/*
 * Runnable that moves from the splash screen to MainActivity, then finishes the splash so Back
 * does not return to it.
 */
package app.ui.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.drarerix.cloves.instasaver.view.activity.MainActivity;
import com.drarerix.cloves.instasaver.view.activity.SplashActivity;

public class NavigateToMainTask implements Runnable {
    public final SplashActivity splashActivity;

    public NavigateToMainTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent(splashActivity, MainActivity.class);
            splashActivity.startActivity(intent);
            splashActivity.finish();
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
