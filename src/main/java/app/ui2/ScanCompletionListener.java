/*
 * Media-scanner callback used after a delete: when a scan finishes, it passes the file_deleted
 * text to c.f.b.b.a_2.N and logs the scanned path under the adapter's tag.
 */
package app.ui2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.drarerix.cloves.instasaver.R;

public class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    public final HistoryAdapter owner;

    public ScanCompletionListener(HistoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Context context = owner.context;
        c.f.b.b.a_2.N(context, context.getResources().getString(R.string.file_deleted));
        Log.d(HistoryAdapter.TAG, "Path file deleted =" + path);
    }
}
