package app.task;

import android.content.Context;

public final class DownloadCallback implements d.a.a_2 {

    public final Context context;

    public DownloadCallback(Context context) {
        this.context = context;
    }

    /**
     * Only success shows a message; the other three callbacks do nothing.
     */
    @Override
    public void a() {
        c.f.b.b.a_2.N(context, "Download success");
    }

    @Override
    public void b(d.a.b.a_2 disposable) {
    }

    @Override
    public void c(Throwable e) {
    }

    @Override
    public void d(Object o) {
        // Throws ClassCastException if the emitted value is not a String.
        String myObject = (String) o;
    }
}
