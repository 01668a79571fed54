/*
 * Runnable that sets MainActivity's exitPressed flag back to false each time it runs.
 */
package app.ui.listener;

import com.drarerix.cloves.instasaver.view.activity.MainActivity;

public final class ResetFlagTask implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        activity.exitPressed = false;
    }

    public ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }
}
