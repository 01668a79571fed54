/*
 * Writes int values into the MAIN_PREF shared preferences through one static editor and logs each
 * write.
 */
package app.task;

import android.content.SharedPreferences;
import android.util.Log;

import com.drarerix.cloves.instasaver.MainApplication;

public class PrefsHelper {
    public static final String TAG = "g";

    /**
     * The editor is created once when the class loads, so MainApplication.instance must already
     * exist when this class is first used; both save methods reuse it.
     */
    public static SharedPreferences.Editor editor = getPrefs().edit();

    public static SharedPreferences getPrefs() {
        return MainApplication.instance.getSharedPreferences("MAIN_PREF", 0);
    }

    public static void saveDrawerState(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
        Log.e(TAG, "Drawer show : " + value);
    }

    public static void saveFragmentHistoryState(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
        Log.e(TAG, "Fragment History show : " + value);
    }
}
