/*
 * One media URL with its thumbnail and a video flag, parcelable so lists of them can be passed
 * between components; MediaResponse holds a list of these.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaUrl implements Parcelable {
    public String url;
    public String thumbnailUrl;
    public boolean isVideo;

    public MediaUrl() {
    }

    /**
     * The read order must match writeToParcel: url, thumbnailUrl, then the isVideo byte.
     */
    public MediaUrl(Parcel in) {
        url = in.readString();
        thumbnailUrl = in.readString();
        isVideo = in.readByte() != 0;
    }

    public static final Creator<MediaUrl> CREATOR = new Creator<MediaUrl>() {
        @Override
        public MediaUrl createFromParcel(Parcel in) {
            return new MediaUrl(in);
        }

        @Override
        public MediaUrl[] newArray(int size) {
            return new MediaUrl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(thumbnailUrl);
        // The flag goes out as one byte, 1 for video and 0 otherwise, and the constructor reads
        // any nonzero byte back as true.
        dest.writeByte((byte) (isVideo ? 1 : 0));
    }
}
