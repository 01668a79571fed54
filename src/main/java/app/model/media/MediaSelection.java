/*
 * A media item that can be picked for download, with a URL, display name, video flag and selected
 * flag. It can be passed between components as a Parcelable.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaSelection implements Parcelable {
    public String url;
    public String name;
    public boolean isVideo;
    /**
     * New items start selected; the Parcel constructor restores whatever value was written.
     */
    public boolean selected = true;

    public MediaSelection(boolean isVideo, String name, String url) {
        this.isVideo = isVideo;
        this.name = name;
        this.url = url;
    }

    /**
     * Reads url, name and then the two flag bytes, matching writeToParcel; the other constructor
     * takes its arguments in a different order (isVideo, name, url).
     */
    public MediaSelection(Parcel in) {
        url = in.readString();
        name = in.readString();
        isVideo = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public static final Creator<MediaSelection> CREATOR = new Creator<MediaSelection>() {
        @Override
        public MediaSelection createFromParcel(Parcel in) {
            return new MediaSelection(in);
        }

        @Override
        public MediaSelection[] newArray(int size) {
            return new MediaSelection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
