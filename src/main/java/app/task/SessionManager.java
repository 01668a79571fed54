/*
 * Process-wide session lookup that reads the keySessionId entry from the private userDetails
 * preferences; the user counts as logged in when that entry holds a non-null value.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    public Context context;

    public static SessionManager instance;

    /**
     * The first caller's context is kept for the singleton's whole lifetime; contexts passed on
     * later calls are ignored.
     */
    public static SessionManager getInstance(Context context) {
        synchronized (SessionManager.class) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager(context);
                }
                return instance;
            }
        }
    }

    public SessionManager(Context context) {
        this.context = context;
    }

    public boolean isLoggedIn() {
        // Preferences are read on each call, so a session id stored later is seen without
        // rebuilding the manager.
        SharedPreferences sharedPreferences = context.getSharedPreferences("userDetails", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("keySessionId", null);
        return string != null;
    }

    /**
     * The stored session id, or null when none is stored.
     */
    public String getSessionId() {
        return context.getSharedPreferences("userDetails", Context.MODE_PRIVATE).getString("keySessionId", null);
    }
}
