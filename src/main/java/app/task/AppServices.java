package app.task;

import android.annotation.SuppressLint;
import android.content.Context;

import c.a.b.j;
import c.a.b.p;
import c.a.b.x.k;

public class AppServices {

    public p requestQueue;

    @SuppressLint("StaticFieldLeak")
    public static AppServices instance;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Builds the queue on first call and caches it, so later calls return the same instance.
     * appContext must already be non-null, or the lookup below throws.
     */
    public p getRequestQueue() {
        if (requestQueue == null) {
            Context applicationContext = appContext.getApplicationContext();
            c.a.b.x.b_2 network = new c.a.b.x.b_2(new c.a.b.x.f_2());
            Context appCtx = applicationContext.getApplicationContext();
            p queue = new p(new c.a.b.x.d_2(new k(appCtx)), network);

            // stop any dispatchers that are already running
            c.a.b.d_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.g = true;
                cacheDispatcher.interrupt();
            }

            j[] network2 = queue.h;
            int i = 0;
            // Each flag is set before the interrupt so the thread sees it when it wakes.
            for (j anetwork2 : network2) {
                if (anetwork2 != null) {
                    anetwork2.f = true;
                    anetwork2.interrupt();
                }
            }

            // A fresh thread replaces the one just stopped.
            queue.i = new c.a.b.d_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();

            // The existing array length fixes how many threads start; slots are overwritten in
            // place.
            for (i = 0; i < queue.h.length; i++) {
                c.a.b.j networkDispatcher =
                        new c.a.b.j(queue.d, queue.f, queue.e, queue.g);

                queue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }

            return requestQueue = queue;
        }
        return requestQueue;
    }

    public AppServices(Context context) {
        // The static context must be set before getRequestQueue runs, because that method reads
        // it.
        appContext = context;
        requestQueue = getRequestQueue();
    }
}
