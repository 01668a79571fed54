/*
 * Robolectric tests of the save path from a fetched post to DownloadManager. Each test starts
 * MainActivity, submits a post URL that the local HTTPS server answers, waits for the result card
 * and opens the download sheet. It then drives the sheet in one of three ways: saving with the
 * write permission granted, toggling items, or denying the permission to walk the permissions
 * library's retry and settings dialogs. Downloads are read back from ShadowDownloadManager and
 * messages from ShadowToast, so the assertions inspect what the app handed to Android.
 */
package app.ui.download;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.cloves.instasaver.R;
import com.drarerix.cloves.instasaver.view.activity.MainActivity;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.sun.net.httpserver.HttpsServer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.instagram.InstagramServer;

/**
 * After a fetch of Bcarousel1 (one photo, one video) from the stand-in server, the download
 * button opens the save sheet; Save goes through the permission check to DownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveFlowTest {

    /**
     * One server serves the whole class: it starts before the first test and stops after the last.
     */
    private static HttpsServer server;
    private MainActivity activity;
    private DownloadDialogFragment sheet;

    @BeforeClass
    public static void startServer() throws Exception {
        server = InstagramServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    @Before
    public void fetchAndOpenSheet() throws InterruptedException {
        // Every test starts from the two-item post; a test may open another post by calling the
        // overload again.
        fetchAndOpenSheet("Bcarousel1");
    }

    private void fetchAndOpenSheet(String code) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work queued during startup run before the URL is typed.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_url)).setText("https://www.instagram.com/p/" + code + "/");
        activity.findViewById(R.id.btn_check_url).performClick();
        // Volley answers on its own threads: wait up to 5 s for the card.
        for (int i = 0; i < 100 && activity.findViewById(R.id.cv_result_fetch).getVisibility() != View.VISIBLE; i++) {
            // Each pass sleeps so the network threads can answer, then runs the main looper so the
            // posted response can show the card.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        activity.findViewById(R.id.fab_download).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is found by its tag. If the card never appeared in time, this is null and a
        // test fails on its first use of the sheet.
        sheet = (DownloadDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DownloadDialogFragment.TAG);
    }

    @Test
    public void saveEnqueuesPhotoAndVideoThenToastsEachSuccess() {
        // Granted before the click, so the save goes straight to DownloadManager without the
        // permission screen.
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        sheet.saveButton.performClick();
        ShadowLooper.idleMainLooper();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, downloads.getRequestCount());
        // The photo comes first and the video second, each routed to its own folder with a MIME
        // type matching its extension.
        assertRequest(downloads.getRequest(0), "lake.jpg", "Pictures", "image/*", ".jpg");
        assertRequest(downloads.getRequest(1), "ducks.mp4", "Movies", "video/*", ".mp4");
        // The toast counts the queued items, and the sheet closes once the save starts.
        assertTrue(ShadowToast.showedToast("Start Downloading 2 items..."));
        assertFalse(sheet.isAdded());

        // ShadowDownloadManager numbers from 0: id 1 is the video.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        ShadowLooper.idleMainLooper();
        // Completing only the video's download is enough for the success toast.
        assertEquals("Download success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosOfOnePostGetFilesOfTheirOwn() throws InterruptedException {
        // Opens a second post with six photos; this replaces the activity and sheet made in setup.
        fetchAndOpenSheet("Bphotos1");
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        sheet.saveButton.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // The six are queued within a few milliseconds.
        Set<Uri> files = new HashSet<>();
        // A set keeps one entry per destination, so two requests with the same file name would
        // leave fewer than six.
        for (int i = 0; i < downloads.getRequestCount(); i++) {
            files.add(shadowOf(downloads.getRequest(i)).getDestination());
        }
        assertEquals(6, files.size());
    }

    @Test
    public void togglingCountsAndDisablesSaveAtZero() {
        RecyclerView grid = sheet.getDialog().findViewById(R.id.recyclerViewMedia);
        // The grid has two columns, both items start selected, and the count appears in
        // parentheses on Save.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Save(2)", sheet.saveButton.getText().toString());

        // A click on the whole cell and a click on its checkbox both toggle the selection.
        grid.getChildAt(0).performClick();
        assertEquals("Save(1)", sheet.saveButton.getText().toString());
        assertTrue(sheet.saveButton.isEnabled());
        grid.getChildAt(1).findViewById(R.id.cb_content).performClick();
        assertEquals("Save(0)", sheet.saveButton.getText().toString());
        // At zero the button is disabled and takes the disabled background.
        assertFalse(sheet.saveButton.isEnabled());
        assertEquals(R.drawable.btn_rounded_disable, shadowOf(sheet.saveButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void deniedOffersRetryThatAsksAgainOrDenies() {
        // With the rationale allowed, the dialog's positive button asks again under the same
        // request code.
        PermissionsActivity screen = askAndDeny(true);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(6937, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        deny(screen, true);
        // After the second denial, the negative button gives up with a toast and finishes the
        // permission screen.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void blockedOffersSettingsAndSavesOnceGrantedThere() {
        // With the rationale refused, the positive button opens this app's details settings under
        // request code 6739 instead of asking again.
        PermissionsActivity screen = askAndDeny(false);
        press(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(6739, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());

        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Back from the settings screen, the check runs again and the save goes on.
        shadowOf(screen).receiveResult(settings.intent, 0, null);
        assertEquals(2, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    /** Save without the permission: the permission screen asks (6937) and gets a denial. */
    private PermissionsActivity askAndDeny(boolean mayAskAgain) {
        // Without the permission, the click starts the library's PermissionsActivity, which is
        // built here from the intent the main activity started.
        sheet.saveButton.performClick();
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(6937, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        deny(screen, mayAskAgain);
        return screen;
    }

    private static void deny(PermissionsActivity screen, boolean mayAskAgain) {
        // The rationale flag decides which dialog the screen shows after the denial.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, mayAskAgain);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        // Delivers the answer the way the platform does: as an activity result under the
        // requestPermissions prefix, with names and results in the extras.
        shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", 6937, Activity.RESULT_OK, answer);
        ShadowLooper.idleMainLooper();
    }

    private static void press(int button) {
        // Presses a button of the latest dialog and lets its callbacks run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertRequest(DownloadManager.Request request, String file, String folder, String mimeType, String extension) {
        // The source URL must be the fixed host followed by the item's file name.
        assertEquals("https://scontent.cdninstagram.com/" + file, shadowOf(request).getUri().toString());
        assertEquals(mimeType, shadowOf(request).getMimeType());
        List<String> path = shadowOf(request).getDestination().getPathSegments();
        String name = path.get(path.size() - 1);
        // The folder is the third path segment from the end. The file name starts with the post
        // caption and an underscore and ends with the item's extension.
        assertEquals(folder, path.get(path.size() - 3));
        assertTrue(name, name.startsWith("Morning walk by the lake_") && name.endsWith(extension));
    }
}
