package c.e.a.a;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Stand-in for AppUpdater's UtilsAsync.LatestAppVersion, the task that looks up the latest version
 * in the store. The store's server is not rebuilt here, so the task finds no update and does
 * nothing visible.
 */
public class k extends AsyncTask<Void, Void, Void> {

    public k(Context context, Boolean fromUtils, int updateFrom, String url, c_2 listener) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
