/*
 * Holds one Volley request queue, created lazily from the application context, and keeps that
 * context in a static field that queue creation reads.
 */
package app.task;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppServices {

    public RequestQueue requestQueue;

    @SuppressLint("StaticFieldLeak")
    public static AppServices instance;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            Context applicationContext = appContext.getApplicationContext();
            RequestQueue queue = Volley.newRequestQueue(applicationContext);

            return requestQueue = queue;
        }
        return requestQueue;
    }

    public AppServices(Context context) {
        // This must be set before the next line, because getRequestQueue reads this static field
        // when it first creates the queue.
        appContext = context;
        requestQueue = getRequestQueue();
    }
}
