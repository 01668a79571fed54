/*
 * Checks how the Download tab turns a pasted post link into a result card, using a local HTTPS
 * server from InstagramServer that is started once for the whole class. Each test builds a fresh
 * MainActivity and enters a link through check. It then calls await, which keeps draining the main
 * looper until the response has changed the views. Assertions read those views through shown and
 * text, and the fetch fragment's status code, dialogs and toasts through Robolectric shadows.
 */
package app.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.task.SessionManager;

import com.drarerix.cloves.instasaver.R;
import com.drarerix.cloves.instasaver.view.activity.MainActivity;
import com.sun.net.httpserver.HttpsServer;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.instagram.InstagramServer;

/**
 * The Download tab fetches a post from the stand-in Instagram server (www.instagram.com points at it
 * through surefire's hosts file and trust store) and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostFetchFragmentTest {

    /**
     * Static so that one server serves every test; it is started once before the first test and
     * stopped with no grace period after the last.
     */
    private static HttpsServer server;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = InstagramServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void openDownloadTab() {
        // setup() drives the activity to resumed and visible, and idling the looper runs posted
        // work so that the tab's fragment and views exist before check looks them up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void carouselPostFillsTheCard() {
        check("https://www.instagram.com/p/Bcarousel1/?utm_source=ig_web_copy_link");
        // This is read straight after the click, before any response has come in, so an accepted
        // link replaces the error line with this message at once.
        assertEquals(activity.getString(R.string.file_store_in_album), text(R.id.tv_error_fetching));

        assertTrue(await(() -> shown(R.id.cv_result_fetch)));
        // By the time the card is shown, the loading dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Alice Walker", text(R.id.tv_full_name));
        assertEquals("@alice.walks", text(R.id.tv_username));
        // The counts line reads "<likes> likes <comments> comments".
        assertEquals("1520 likes 34 comments", text(R.id.tv_like_and_comment));
        assertEquals("Morning walk by the lake", text(R.id.tv_caption));
        // The third child has no is_video and is skipped.
        ViewPager pager = activity.findViewById(R.id.vp_carousel);
        assertEquals(2, pager.getAdapter().getCount());
        // The counter is the 1-based page over the item count: page 0 of 2 gives "1/2", and after
        // setCurrentItem(1) it gives "2/2" with no idling.
        assertEquals("1/2", text(R.id.tv_image_count));
        assertTrue(shown(R.id.tv_image_count) && shown(R.id.page_indicator));
        pager.setCurrentItem(1);
        assertEquals("2/2", text(R.id.tv_image_count));
    }

    @Test
    public void missingLikeCountShowsAsZero() {
        check("https://www.instagram.com/p/Bphotos1/");
        assertTrue(await(() -> shown(R.id.cv_result_fetch)));
        // A like count absent from the response is shown as 0, not left blank.
        assertEquals("0 likes 5 comments", text(R.id.tv_like_and_comment));
    }

    @Test
    public void loggedInFetchShowsThePost() {
        // Puts a session id into the "userDetails" preferences, reached through the
        // SessionManager's context, before the link is checked.
        SharedPreferences session = SessionManager.getInstance(activity).context.getSharedPreferences("userDetails", Context.MODE_PRIVATE);
        session.edit().putString("keySessionId", "4242").commit();
        check("https://www.instagram.com/p/Bvideo1/");
        boolean shown = await(() -> shown(R.id.cv_result_fetch));
        // Clears the session before asserting, so a failed wait still leaves no session id behind.
        session.edit().clear().commit();
        assertTrue(shown);
    }

    @Test
    public void emptyOrForeignLinkAsksAgainInRedWithoutRequest() {
        // An empty link and a link on another host each give their own message in red_600, and no
        // dialog is ever created, so no request was started.
        check("");
        assertRedError(R.string.enter_url);
        check("https://example.com/p/Bcarousel1/");
        assertRedError(R.string.enter_valid_url);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void singleVideoHidesCounterAndIndicator() {
        check("https://www.instagram.com/p/Bvideo1/");
        assertTrue(await(() -> shown(R.id.cv_result_fetch)));
        assertEquals("Carol Reed", text(R.id.tv_full_name));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_carousel)).getAdapter().getCount());
        // With one item the counter is removed from layout (GONE), while the indicator only turns
        // INVISIBLE and keeps its space.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_image_count).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.page_indicator).getVisibility());
    }

    @Test
    public void privatePostOfUnfollowedOwnerShowsNothing() {
        check("https://www.instagram.com/p/Bprivate1/");
        // Waits for the toast itself, because no view changes; the card stays GONE.
        assertTrue(await(() -> "User not Follow Account".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, activity.findViewById(R.id.cv_result_fetch).getVisibility());
    }

    @Test
    public void postTheServerLacksShowsNothing() {
        // The first fragment held by the activity's fragment manager is cast to PostFetchFragment
        // so that its recorded status code can be polled.
        PostFetchFragment fragment = (PostFetchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        check("https://www.instagram.com/p/Bmissing1/");
        assertTrue(await(() -> fragment.getStatusCode() == 404));
        // Idles once more so that main-thread work queued with the 404 has run before the dialog
        // and the card are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_result_fetch).getVisibility());
    }

    /**
     * Checks both the message and the red_600 text colour of the error line.
     */
    private void assertRedError(int message) {
        TextView error = activity.findViewById(R.id.tv_error_fetching);
        assertEquals(activity.getString(message), error.getText().toString());
        assertEquals(activity.getColor(R.color.red_600), error.getCurrentTextColor());
    }

    private void check(String link) {
        ((EditText) activity.findViewById(R.id.et_url)).setText(link);
        activity.findViewById(R.id.btn_check_url).performClick();
    }

    /** Lets Volley's threads answer until the condition holds, for 5 s at most. */
    private static boolean await(BooleanSupplier condition) {
        // At most 100 rounds of 50 ms, so about 5 s in all. The condition is tested before each
        // sleep, so a condition that already holds returns at once.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            // Runs the callbacks that background threads have posted to the main looper; without
            // it, responses would never reach the views.
            ShadowLooper.idleMainLooper();
        }
        // Tests the condition once more after the last round, so the caller gets its final value.
        return condition.getAsBoolean();
    }

    private boolean shown(int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
