package app.ui.download;

import android.Manifest;
import android.content.Context;
import android.view.View;

/**
 * Click handler for the save button, bound to one dialog fragment.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadDialogFragment FRAGMENT;

    @Override
    public final void onClick(View view) {
        DownloadDialogFragment fragment = this.FRAGMENT;
        Context context = fragment.getContext();

        DownloadTask t = new DownloadTask(fragment);
        // Passes the write-external-storage permission together with a DownloadTask for this
        // fragment; the downloads themselves are enqueued in DownloadTask.onGranted.
        c.h.a.a.b_2.a(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, t);
    }

    public DownloadClickListener(DownloadDialogFragment fragment) {
        this.FRAGMENT = fragment;
    }
}
