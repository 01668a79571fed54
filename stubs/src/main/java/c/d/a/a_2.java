package c.d.a;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import c.d.a.b.b_2;

import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for esafirm's RxDownloader: keeps a subject per enqueued download id and, when that
 * download completes, emits the id and completes the subject.
 */
public class a_2 {
    private final Context context;

    /** Subjects by download id, filled by the caller after each enqueue. */
    public final b_2 b = new b_2();

    public a_2(Context context) {
        this.context = context;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            @SuppressWarnings("unchecked")
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                int index = c.d.a.b.a_2.a(b.d, b.f, id);
                if (index < 0 || b.e[index] == b_2.b) {
                    return;
                }
                PublishSubject<String> subject = (PublishSubject<String>) b.e[index];
                b.e[index] = b_2.b;
                b.c_4 = true;
                subject.onNext(String.valueOf(id));
                subject.onComplete();
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public DownloadManager a() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
