/*
 * Robolectric tests of the History tab. Files in the pictures and movies folders of StoragePaths
 * must appear as rows, newest first, each with a photo or video badge. Each test empties both
 * folders, writes files with set modification times, starts MainActivity through open and turns
 * the pager to page 1. It then works a row's popup menu through choose: delete with its confirm
 * dialog, share through a chooser, or repost to one app's share activity. Two tests answer the
 * storage permission request by hand to check that loading waits for a grant.
 */
package app.ui.history;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import app.task.StoragePaths;
import app.ui2.HistoryAdapter.HistoryViewHolder;
import app.ui2.ScanCompletionListener;

import com.drarerix.cloves.instasaver.R;
import com.drarerix.cloves.instasaver.view.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The History tab of MainActivity lists the saved files and its row menu acts on them. A tall
 * screen lets every row be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HistoryFragmentTest {

    /**
     * Both storage permissions, in the order the tab is expected to request them.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    /**
     * The test reads the folders from StoragePaths, and emptyFolders points external storage at
     * their grandparent, so the app and the test use the same directories.
     */
    private final File pictures = new File(StoragePaths.PICTURES_DIR);
    private final File movies = new File(StoragePaths.MOVIES_DIR);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HistoryFragment fragment;

    @Before
    public void emptyFolders() {
        // StoragePaths keeps the external storage of the first test; Robolectric's moves per test.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().getParentFile().toPath());
        // Creates both folders if absent and deletes their files, so the rows come only from the
        // current test.
        for (File dir : new File[]{pictures, movies}) {
            dir.mkdirs();
            for (File file : dir.listFiles()) {
                file.delete();
            }
        }
    }

    @Test
    public void listsBothFoldersNewestFirstWithBadges() throws Exception {
        // Times of 3000, 2000 and 1000 ms set the expected order b, c, a, whatever the order of
        // writing or the folder.
        save(pictures, "a.jpg", 1000);
        save(movies, "b.mp4", 3000);
        save(pictures, "c.jpg", 2000);
        // A directory must not become a row, so the count stays at 3.
        new File(movies, "sub").mkdir();
        open(true);
        assertEquals(3, fragment.adapter.getItemCount());
        assertRow(0, "b.mp4", R.drawable.label_video);
        assertRow(1, "c.jpg", R.drawable.label_pic);
        assertRow(2, "a.jpg", R.drawable.label_pic);
    }

    @Test
    public void videosListWithoutAPicturesFolder() throws Exception {
        // Removing the empty pictures folder checks that an absent folder does not stop the movies
        // from loading.
        pictures.delete();
        save(movies, "b.mp4", 3000);
        open(true);
        assertRow(0, "b.mp4", R.drawable.label_video);
    }

    @Test
    public void deniedPermissionLoadsNothing() throws Exception {
        // After a denial, the file saved before the answer is not listed.
        assertEquals(0, rowsAfterAnswer(PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void grantedPermissionLoads() throws Exception {
        assertEquals(1, rowsAfterAnswer(PackageManager.PERMISSION_GRANTED));
    }

    @Test
    public void newFileShowsAtTheTopOnResume() throws Exception {
        File old = save(pictures, "a.jpg", 1000);
        // A subfolder is no row: it counts neither toward the reload nor toward the inserted rows.
        new File(pictures, "sub").mkdir();
        open(true);
        // Saved after the tab loaded and given the newest time, so the resume must reload the list
        // and put this file above a.jpg.
        File added = save(movies, "new.mp4", 5000);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.adapter.getItemCount());
        assertRow(0, "new.mp4", R.drawable.label_video);
        assertRow(1, "a.jpg", R.drawable.label_pic);

        // The shifted row's menu acts on its own file.
        choose(1, R.id.action_delete).findViewById(R.id.act_delete).performClick();
        // Deleting through row 1 removed a.jpg and kept new.mp4, so the menu acted on the row's
        // current file, not its file at first load.
        assertFalse(old.exists());
        assertTrue(added.exists());
        assertRow(0, "new.mp4", R.drawable.label_video);
    }

    @Test
    public void deleteRemovesFileAndRowCancelKeepsThem() throws Exception {
        File kept = save(pictures, "a.jpg", 1000);
        File gone = save(movies, "b.mp4", 2000);
        open(true);

        // Cancel closes the dialog and leaves both the file and the row in place.
        choose(0, R.id.action_delete).findViewById(R.id.act_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(gone.exists());
        assertEquals(2, fragment.adapter.getItemCount());

        // The dialog is kept so its closing can be checked after Delete.
        Dialog dialog = choose(0, R.id.action_delete);
        dialog.findViewById(R.id.act_delete).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(1, fragment.adapter.getItemCount());
        // The kept file moves up to row 0.
        assertRow(0, "a.jpg", R.drawable.label_pic);
        // Robolectric records the scan but never completes it: complete it as Android would.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gone.getAbsolutePath()));
        // Completing the scan of the deleted path is what the test expects to raise the
        // file_deleted toast.
        new ScanCompletionListener(fragment.adapter).onScanCompleted(gone.getAbsolutePath(), null);
        assertEquals(activity.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserWithTheProviderUri() throws Exception {
        save(movies, "b.mp4", 2000);
        open(true);
        // Share starts a chooser directly, and the started intent is read back here.
        choose(0, R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_to_instagram), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The wrapped send intent must carry the video type and a content URI of the app's
        // provider.
        assertSend(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "video/mp4");
    }

    @Test
    public void repostTargetsTheInstagramAppOnlyWhenInstalled() throws Exception {
        save(pictures, "a.jpg", 1000);
        open(true);
        choose(0, R.id.action_repost);
        // With no app able to handle the send, repost starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        // Registers one activity with a SEND filter for images, so intent resolution finds it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(instagram, filter);
        choose(0, R.id.action_repost);
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", repost.getPackage());
        // The repost intent is bound to that package and sends the photo as image/jpg.
        assertSend(repost, "image/jpg");
    }

    private static File save(File dir, String name, long time) throws Exception {
        File file = new File(dir, name);
        // One byte is enough content; the listing order comes from the time set next.
        Files.write(file.toPath(), new byte[]{1});
        // Set after writing, because the write itself updates the modification time.
        file.setLastModified(time);
        return file;
    }

    /** Starts MainActivity (granting the storage permissions first, or not) and shows the History tab. */
    private void open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // The fragment is found among the manager's fragments by its type.
        fragment = (HistoryFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryFragment).findFirst().get();
    }

    /** Answers the tab's permission request (as Android would through the activity) once a file was saved. */
    private int rowsAfterAnswer(int result) throws Exception {
        open(false);
        // Without a grant, starting the tab must request both storage permissions.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(STORAGE), List.of(request.requestedPermissions));
        // The file is saved after the request, so it can only be listed if the answer makes the
        // tab load.
        save(pictures, "a.jpg", 1000);
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
        return fragment.adapter.getItemCount();
    }

    private HistoryViewHolder row(int position) {
        // Runs the pending layout so that a holder exists for the position.
        ShadowLooper.idleMainLooper();
        return (HistoryViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private void assertRow(int position, String name, int badge) {
        HistoryViewHolder row = row(position);
        assertEquals(name, row.usernameView.getText().toString());
        // Compares the badge by the drawable resource it was created from.
        assertEquals(badge, shadowOf(row.typeBadge.getDrawable()).getCreatedFromResId());
    }

    /** Opens the row's menu, picks the item in its popup list and returns the latest dialog. */
    private Dialog choose(int position, int itemId) {
        row(position).moreButton.performClick();
        ShadowLooper.idleMainLooper();
        // The popup menu is its own window, and the newest view added to the window manager holds
        // its list.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = find(windows.get(windows.size() - 1));
        // Clicks the list entry whose menu item id matches, as a tap would.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        ShadowLooper.idleMainLooper();
        // For delete, this is the confirm dialog that the tests act on.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first ListView in a view tree; it returns null if there is none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = find(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static void assertSend(Intent send, String type) {
        Uri uri = send.getData();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        assertEquals("content", uri.getScheme());
        assertEquals("com.drarerix.cloves.instasaver.provider", uri.getAuthority());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The receiving app must be granted read access to the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
