/*
 * Holds one post's details and its selectable media items, and carries them between components as
 * a Parcelable. DownloadDialogFragment reads it from its "post" argument into a static field, and
 * the grid and downloads are built from the items list.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable post whose items are written as a typed list after the nine strings.
 */
public class Post implements Parcelable {
    public String postId;
    public String shortcode;
    public String caption;
    public String fullName;
    public String profilePicUrl;
    public String createdAt;
    public String username;
    /**
     * The like and comment counts are strings, kept exactly as they were set, with no numeric
     * parsing.
     */
    public String likeCount;
    public String commentCount;
    /**
     * Starts empty for posts built with the no-argument constructor; the Parcel constructor
     * replaces it with the list it reads.
     */
    public List<MediaSelection> items = new ArrayList<>();


    public Post() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so a change on one side must
     * be made on the other or every later field shifts.
     */
    public Post(Parcel in) {
        postId = in.readString();
        shortcode = in.readString();
        caption = in.readString();
        fullName = in.readString();
        profilePicUrl = in.readString();
        createdAt = in.readString();
        username = in.readString();
        likeCount = in.readString();
        commentCount = in.readString();
        // A list written as null comes back as null here rather than empty. setupDialog calls items.size()
        // on it.
        items = in.createTypedArrayList(MediaSelection.CREATOR);
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeString(shortcode);
        dest.writeString(caption);
        dest.writeString(fullName);
        dest.writeString(profilePicUrl);
        dest.writeString(createdAt);
        dest.writeString(username);
        dest.writeString(likeCount);
        dest.writeString(commentCount);
        dest.writeTypedList(items);
    }
}
