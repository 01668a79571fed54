/*
 * A plain media record holding a URL, type, thumbnail, caption, owner name, video flag and
 * timestamp. It can be passed between components as a Parcelable.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfo implements Parcelable {
    public String url;
    public String type;
    public String thumbnail;
    public String caption;
    public String username;
    public boolean isVideo;
    public long timestamp;

    public MediaInfo() {
    }

    /**
     * Reads the five strings, then the video byte, then the timestamp, in the same order
     * writeToParcel writes them; any byte other than 0 reads back as true.
     */
    public MediaInfo(Parcel in) {
        url = in.readString();
        type = in.readString();
        thumbnail = in.readString();
        caption = in.readString();
        username = in.readString();
        isVideo = in.readByte() != 0;
        timestamp = in.readLong();
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            return new MediaInfo(in);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(thumbnail);
        dest.writeString(caption);
        dest.writeString(username);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(timestamp);
    }
}
