/*
 * Handles the delete button of the confirmation dialog built by MenuItemListener. It closes the
 * dialog, deletes the file at path, drops the matching row from the HistoryAdapter's shared list
 * and asks the media scanner to scan the path again. Failures are logged, and an exception passes
 * the somethingg_went_wrong text to c.f.b.b.a_2.N.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import com.drarerix.cloves.instasaver.R;

import java.io.File;

public final class DeleteFileListener implements View.OnClickListener {
    public final MenuItemListener owner;
    public final Dialog dialog;
    public final String path;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Dismissed before any work, so the dialog closes even when the path is null or the delete
        // fails.
        dialog.dismiss();
        if (path == null) {
            Log.e(HistoryAdapter.TAG, "Path not identify");
        } else {
            HistoryAdapter adapter = owner.owner;
            File file = new File(path);
            try {
                if (file.exists()) {
                    boolean isDeleted = file.delete();
                    if (isDeleted) {
                        // Runs only after a successful delete; position was captured when the menu
                        // opened and must still index the row for this path.
                        adapter.items.remove(position);
                        adapter.notifyItemRemoved(position);
                        int size = adapter.items.size();
                        adapter.notifyItemRangeChanged(position, size);
                        // ScanCompletionListener receives the completion and reports it.
                        MediaScannerConnection.scanFile(adapter.context,
                                new String[]{path, path},
                                new String[]{"image/jpg", "video/mp4"},
                                new ScanCompletionListener(adapter));
                    } else {
                        Log.e(HistoryAdapter.TAG, "Cannot deleted file");
                    }
                } else {
                    Log.e(HistoryAdapter.TAG, "File not found");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Context context = adapter.context;
                c.f.b.b.a_2.N(context, context.getResources().getString(R.string.somethingg_went_wrong));
            }
            // Runs after success, failure and exception alike, so once a path was given the list
            // is always redrawn from adapter.items.
            adapter.notifyDataSetChanged();
        }
    }

    public DeleteFileListener(MenuItemListener owner, Dialog dialog, String path, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.path = path;
        this.position = position;
    }
}
