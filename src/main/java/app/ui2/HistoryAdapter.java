/*
 * Shows the saved pictures and videos as rows. loadFiles, run from the constructor, lists the
 * pictures and movies folders, sorts the files newest first and rebuilds items only when the file
 * count has changed. Each bound row gets a MenuPopupListener for its position, and the menu
 * actions reach back into this adapter's context and items; DeleteFileListener removes rows from
 * items directly and then notifies.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.media.MediaInfo;
import app.task.StoragePaths;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jackandphantom.circularimageview.CircleImage;
import com.drarerix.cloves.instasaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Log tag shared by this adapter and by its menu, delete and scan listeners.
     */
    public static final String TAG = "i";
    public Context context;
    /**
     * Changed in place by loadFiles and DeleteFileListener; each MediaInfo keeps the absolute file
     * path in type, which the menu actions open as a file.
     */
    public ArrayList<MediaInfo> items = new ArrayList<>();
    /**
     * Used only to scroll back to the top after new files are inserted.
     */
    public RecyclerView recyclerView;

    public HistoryAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        // The list is filled before the first layout, so the first draw already has the rows.
        this.loadFiles();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder itemHolder = (HistoryViewHolder) holder;
        MediaInfo listener = items.get(position);

        ShapeableImageView thumbnail = itemHolder.thumbnail;
        // A builder copied from the current model keeps the other corners as they are and rounds
        // only the two left ones, to 10 pixels.
        ShapeAppearanceModel model = thumbnail.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setTopLeftCorner(CornerFamily.ROUNDED, 10f);
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, 10f);

        thumbnail.setShapeAppearanceModel(builder.build());
        itemHolder.typeBadge.setImageDrawable(this.context.getResources()
                .getDrawable(listener.isVideo ? R.drawable.label_video : R.drawable.label_pic));

        // type holds the absolute file path, so Glide loads the thumbnail straight from disk.
        String thumbPath = listener.type;

        Glide.with(this.context)
                .load(thumbPath)
                .placeholder(this.context.getResources().getDrawable(R.drawable.pic_album_cover))
                .into(itemHolder.thumbnail);

        // The username view shows the file name, which loadFiles copies into caption.
        itemHolder.usernameView.setText(listener.caption);

        // Each bind creates a new listener that captures the row's current position, which is why
        // inserts and deletes rebind the rows they shift.
        itemHolder.moreButton.setOnClickListener(new MenuPopupListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_fragment, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    // Reloads saved pictures and videos, newest first.
    public void loadFiles() {
        try {
            // Pictures come first, then videos. A folder that cannot be listed adds nothing.
            File getPicFiles = new File(StoragePaths.PICTURES_DIR);
            File getVidFiles = new File(StoragePaths.MOVIES_DIR);
            File[] getPicArray = getPicFiles.listFiles();
            File[] getVidArray = getVidFiles.listFiles();
            List<File> newFileList = new ArrayList<>();
            if (getPicArray != null) {
                newFileList = new ArrayList<>(Arrays.asList(getPicArray));
            } else {
                Log.e(TAG, "Null item in path");
            }
            if (getVidArray != null) {
                if (newFileList != null) {
                    Collections.addAll(newFileList, getVidArray);
                }
            } else {
                Log.e(TAG, "Null item in path");
            }

            // Subfolders are no rows, so they count neither toward a reload nor toward the inserts.
            newFileList.removeIf(File::isDirectory);
            // Example: 4 pictures and 2 videos make 6 files; with 5 rows shown the count differs,
            // so the list is rebuilt.
            File[] pathsFiles = newFileList.toArray(new File[0]);
            ArrayList<MediaInfo> filePath = this.items;
            // Equal counts skip the reload, so if one file is replaced by another and the total
            // stays the same, the old rows remain.
            if ((filePath != null) && (pathsFiles.length != filePath.size())) {

                // Newest modification time comes first; Arrays.sort on objects is stable, so files
                // with equal times keep pictures ahead of videos.
                Arrays.sort(pathsFiles, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {

                        if (o1.lastModified() > o2.lastModified()) {
                            return -1;
                        } else if (o1.lastModified() < o2.lastModified()) {
                            return +1;
                        } else {
                            return 0;
                        }

                    }
                });

                // Taken before clear: 3 old rows and 5 files give 2, and 3 old rows with no files
                // give -3.
                int newFileSize = pathsFiles.length - this.items.size();
                this.items.clear();

                for (File file : pathsFiles) {
                    if (!file.isDirectory()) {
                        String mimeType = file.getAbsolutePath();
                        MediaInfo mediaItem = new MediaInfo();
                        mediaItem.type = file.getAbsolutePath();
                        mediaItem.url = file.getName();
                        // The test is case-sensitive, so only a lower-case .mp4 ending gets the
                        // video badge and the video MIME type.
                        mediaItem.isVideo = mimeType.endsWith(".mp4");
                        mediaItem.caption = file.getName();
                        mediaItem.timestamp = file.lastModified();
                        filePath.add(mediaItem);
                    }
                }
                // Growth is shown as inserts at the top, then a scroll to them. A shrink redraws
                // everything.
                if (newFileSize > 0) {
                    // Example: newFileSize 2 with 5 rows inserts rows 0 and 1 and rebinds rows 2
                    // to 4.
                    this.notifyItemRangeInserted(0, newFileSize);
                    // Rows shifted down by the inserts are rebound with their new positions.
                    this.notifyItemRangeChanged(newFileSize, this.items.size() - newFileSize);
                    this.recyclerView.scrollToPosition(0);
                } else {
                    this.notifyDataSetChanged();
                }
            }

        } catch (java.lang.NullPointerException ex) {
            // A NullPointerException during the reload is printed and otherwise ignored.
            ex.printStackTrace();
        }
    }


    /**
     * Caches a row's views once per inflated layout; the avatar and caption views are looked up
     * but kept in no field.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView thumbnail;
        public ImageView typeBadge;
        public ImageView moreButton;
        public TextView usernameView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            this.typeBadge = itemView.findViewById(R.id.iv_type_thumb);
            this.moreButton = itemView.findViewById(R.id.iv_more);
            CircleImage circleImage = itemView.findViewById(R.id.ci_avatar);
            this.usernameView = itemView.findViewById(R.id.tv_username);
            TextView captionView = itemView.findViewById(R.id.tv_caption);
        }
    }

}
