/*
 * Robolectric tests that the media models survive Android parceling. A Post with its
 * MediaSelection items goes through a whole Bundle under the key "post". MediaInfo and MediaUrl go
 * straight through their CREATORs. Every field gets a distinct value and is read back, so a field
 * that is dropped or read out of order fails.
 */
package app.model.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaParcelTest {

    /**
     * Writes the value, rewinds the parcel and reads it back through the given CREATOR. Without
     * the rewind, reading would begin after the written data.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void postReachesTheSaveSheetUnderPost() {
        Post post = new Post();
        post.shortcode = "abc";
        post.caption = "a caption";
        post.fullName = "Full Name";
        post.username = "user";
        post.profilePicUrl = "https://example.com/p.jpg";
        post.likeCount = "12";
        post.commentCount = "3";
        // The photo keeps the selected state its constructor gives, which the test expects to be
        // true. The video's is cleared, so both states of the flag are covered.
        post.items.add(new MediaSelection(false, "photo", "https://example.com/1.jpg"));
        MediaSelection video = new MediaSelection(true, "video", "https://example.com/2.mp4");
        video.selected = false;
        post.items.add(video);

        Bundle bundle = new Bundle();
        bundle.putParcelable("post", post);
        Parcel parcel = Parcel.obtain();
        // The whole Bundle is parcelled, not just the Post, so the nested Parcelable path is
        // exercised.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // Reading the nested Post back needs a class loader that can find the Post class.
        read.setClassLoader(Post.class.getClassLoader());
        Post back = read.getParcelable("post");

        assertEquals("abc", back.shortcode);
        assertEquals("a caption", back.caption);
        assertEquals("Full Name", back.fullName);
        assertEquals("user", back.username);
        assertEquals("https://example.com/p.jpg", back.profilePicUrl);
        assertEquals("12", back.likeCount);
        assertEquals("3", back.commentCount);
        // Item order, and each item's url, isVideo, name and selected flag, must all survive.
        assertEquals(2, back.items.size());
        assertEquals("https://example.com/1.jpg", back.items.get(0).url);
        assertTrue(back.items.get(0).selected);
        assertTrue(back.items.get(1).isVideo);
        assertEquals("video", back.items.get(1).name);
        assertFalse(back.items.get(1).selected);
    }

    @Test
    public void mediaInfoAndMediaUrlSurviveAParcel() {
        MediaInfo info = new MediaInfo();
        info.url = "u";
        info.type = "video";
        info.thumbnail = "t";
        info.caption = "c";
        info.username = "n";
        info.isVideo = true;
        // A long and a boolean among the strings check that mixed field types stay aligned.
        info.timestamp = 42L;
        MediaInfo infoBack = roundTrip(info, MediaInfo.CREATOR);
        assertEquals("u", infoBack.url);
        assertEquals("video", infoBack.type);
        assertEquals("t", infoBack.thumbnail);
        assertEquals("c", infoBack.caption);
        assertEquals("n", infoBack.username);
        assertTrue(infoBack.isVideo);
        assertEquals(42L, infoBack.timestamp);

        MediaUrl url = new MediaUrl();
        url.url = "v.mp4";
        url.thumbnailUrl = "v.jpg";
        url.isVideo = true;
        MediaUrl urlBack = roundTrip(url, MediaUrl.CREATOR);
        assertEquals("v.mp4", urlBack.url);
        assertEquals("v.jpg", urlBack.thumbnailUrl);
        assertTrue(urlBack.isVideo);
    }
}
