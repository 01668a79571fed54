/*
 * onGranted turns the fragment's chosen URLs, or every item of the current post when none are
 * chosen, into download requests, one per URL. Each file is saved under Pictures or Movies in an
 * app folder, with a name built from the caption. Each request id is paired with a new
 * PublishSubject in the downloader's sorted id table, and a DownloadCallback subscribes to that
 * subject. It reads DownloadDialogFragment's static currentPost and dismisses the fragment once
 * every request is enqueued.
 */
package app.ui.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import app.model.media.MediaSelection;
import app.permission.PermissionHandler;
import app.task.DownloadCallback;

public class DownloadTask extends PermissionHandler {
    /**
     * The fragment whose urls list is read, and filled when empty, and which is dismissed at the
     * end.
     */
    public final DownloadDialogFragment FRAGMENT;

    @Override
    public void onGranted() {
        // An empty selection means every item is downloaded: the URLs of all items are appended in
        // item order to the fragment's own list, which therefore stays filled afterwards.
        if (this.FRAGMENT.urls.isEmpty()) {
            for (int i = 0; i < DownloadDialogFragment.currentPost.items.size(); i++) {
                MediaSelection selection = DownloadDialogFragment.currentPost.items.get(i);
                this.FRAGMENT.urls.add(selection.url);
            }
        }
        Context context = this.FRAGMENT.getContext();
        List<String> urls = this.FRAGMENT.urls;
        // The caption is part of every file name; a null caption becomes the text "null".
        String caption = fileNamePart(DownloadDialogFragment.currentPost.caption);
        c.f.b.b.a_2.N(context, "Start Downloading " + urls.size() + " items...");
        // These starting values are replaced inside the loop for each URL, so only the loop's
        // choices reach a request.
        String directory = Environment.DIRECTORY_PICTURES;
        String fileName = "Insta Saver/" + caption + "_" + System.currentTimeMillis() + ".jpg";
        String mimeType = "image/*";

        for (String url : urls) {
            // A URL containing ".mp4" anywhere, query included, is saved as video under Movies;
            // any other URL is saved as a JPEG image under Pictures.
            if (url.contains(".mp4")) {
                directory = Environment.DIRECTORY_MOVIES;
                // Example: caption "a/b" at millis 12345 gives "a_b_12345_0.mp4" for the first URL, in the app
                // folder under Movies.
                fileName = "Insta Saver/" + caption + "_" + System.currentTimeMillis() + "_" + urls.indexOf(url) + ".mp4";
                mimeType = "video/*";
            } else {
                directory = Environment.DIRECTORY_PICTURES;
                // indexOf returns the first match, so a repeated URL gets the index of its first
                // occurrence; the millisecond stamp is read again for each URL.
                fileName = "Insta Saver/" + caption + "_" + System.currentTimeMillis() + "_" + urls.indexOf(url) + ".jpg";
                mimeType = "image/*";
            }

            c.d.a.a_2 downloader = new c.d.a.a_2(context);
            DownloadManager.Request dl = new DownloadManager.Request(Uri.parse(url));
            dl.setDescription(fileName);
            dl.setMimeType(mimeType);
            String targetDirectory;
            if (directory == null) {
                targetDirectory = Environment.DIRECTORY_DOWNLOADS;
            } else {
                targetDirectory = directory;
            }

            File f = Environment.getExternalStoragePublicDirectory(targetDirectory);
            // If a directory is missing and cannot be made, or an old file cannot be deleted, an
            // exception ends the loop: requests already enqueued stay queued and the fragment is
            // not dismissed.
            if (!f.exists() && !f.mkdirs()) {
                throw new RuntimeException("Can't create directory");
            }
            File file = new File(f, fileName);
            if (file.exists() && !file.delete()) {
                throw new RuntimeException("Can't delete file");
            }
            dl.setDestinationInExternalPublicDir(targetDirectory, fileName);
            // 0 is VISIBILITY_VISIBLE, which shows a notification while the download runs.
            dl.setNotificationVisibility(0);
            long downloadId = downloader.a().enqueue(dl);
            PublishSubject<String> subject = PublishSubject.create();

            // store the subject under its download id in the downloader's sorted sparse array
            c.d.a.b.b_2 pending = downloader.b;
            // A non-negative result is an existing slot for this id, whose subject is replaced; a
            // negative result is the complement of the sorted insertion point.
            int index = c.d.a.b.a_2.a(pending.d, pending.f, downloadId);
            if (index >= 0) {
                pending.e[index] = subject;
            } else {
                int insertAt = ~index;
                int size = pending.f;
                Object[] values;
                // If the insertion slot lies inside the used range and holds the shared marker
                // b_2.b, the id and subject take that slot without shifting anything.
                if (insertAt < size && (values = pending.e)[insertAt] == c.d.a.b.b_2.b) {
                    pending.d[insertAt] = downloadId;
                    values[insertAt] = subject;
                } else {
                    // When flag c_4 is set and the key array is full, pending.a() is called and
                    // the insertion point is recomputed from the table afterwards.
                    if (pending.c_4 && size >= pending.d.length) {
                        pending.a();
                        insertAt = ~c.d.a.b.a_2.a(pending.d, pending.f, downloadId);
                    }
                    int count = pending.f;
                    // Full arrays are swapped for new ones sized by a_2.b(count + 1), and all old
                    // keys and values are copied to the same positions.
                    if (count >= pending.d.length) {
                        count++;
                        int capacity = c.d.a.b.a_2.b(count);
                        long[] newKeys = new long[capacity];
                        Object[] newValues = new Object[capacity];
                        long[] keys = pending.d;
                        System.arraycopy(keys, 0, newKeys, 0, keys.length);
                        Object[] oldValues = pending.e;
                        System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                        pending.d = newKeys;
                        pending.e = newValues;
                    }
                    // For example, with keys [10, 30], f = 2 and a search result of -2, insertAt
                    // is 1 and moved is 1, so 30 moves to slot 2, the new id goes into slot 1 and
                    // f becomes 3, keeping the keys sorted.
                    int moved = pending.f - insertAt;
                    if (moved != 0) {
                        long[] keys = pending.d;
                        int next = insertAt + 1;
                        System.arraycopy(keys, insertAt, keys, next, moved);
                        Object[] shifted = pending.e;
                        System.arraycopy(shifted, insertAt, shifted, next, pending.f - insertAt);
                    }
                    pending.d[insertAt] = downloadId;
                    pending.e[insertAt] = subject;
                    pending.f++;
                }
            }

            // Each download gets its own DownloadCallback; a PublishSubject passes on only items
            // emitted after subscription, so the callback gets what the subject emits from the
            // subscribe below onward.
            DownloadCallback callback = new DownloadCallback(context);

            // subscribe the completion callback to the subject
            subject.subscribe(callback);
        }

        // The logged list includes any URLs filled in above when nothing was selected; the sheet
        // is then closed.
        Log.e(DownloadDialogFragment.TAG, "URL = " + this.FRAGMENT.urls.toString());
        this.FRAGMENT.dismiss();
    }

    public DownloadTask(DownloadDialogFragment fragment) {
        this.FRAGMENT = fragment;
    }

    /**
     * Replaces both forward and back slashes with underscores so the caption cannot add path
     * levels to the file name; all other characters pass through unchanged.
     */
    private static String fileNamePart(String caption) {
        return String.valueOf(caption).replace('/', '_').replace('\\', '_');
    }
}
