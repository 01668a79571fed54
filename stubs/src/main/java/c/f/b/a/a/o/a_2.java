package c.f.b.a.a.o;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's internal logger.
 */
public class a_2 {

    public static void C1(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
