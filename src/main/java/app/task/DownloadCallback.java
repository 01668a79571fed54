/*
 * RxJava observer for a download stream that acts only on completion, passing the stored context
 * and a fixed success message to c.f.b.b.a_2.N; subscription, errors and emitted items are
 * ignored.
 */
package app.task;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DownloadCallback implements Observer<Object> {

    public final Context context;

    public DownloadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete() {
        c.f.b.b.a_2.N(context, "Download success");
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        String myObject = (String) o;
    }
}
