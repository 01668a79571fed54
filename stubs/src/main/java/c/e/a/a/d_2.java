package c.e.a.a;

import android.content.Context;

/**
 * Stand-in for AppUpdater's AppUpdaterUtils: holds what the update check needs.
 */
public class d_2 {
    public final Context a;

    public d_2.a_2 b;

    public k d;

    public d_2(Context context) {
        this.a = context;
    }

    /**
     * The update listener. It declares no callbacks here, since the check reports nothing.
     */
    public interface a_2 {
    }
}
