/*
 * List adapter for choosing which media items to save. The constructor marks every item's url as
 * selected, onBindViewHolder draws each card from items and selectedPaths, and
 * SelectToggleListener, attached per holder, flips an item in selectedPaths and rebinds it.
 * Selection is keyed by url, and selectedPaths is the very list SelectToggleListener hands to the
 * dialog fragment, so later toggles change that fragment's list too.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.media.MediaSelection;

import com.bumptech.glide.Glide;
import com.drarerix.cloves.instasaver.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadSelectAdapter extends RecyclerView.Adapter {

    /**
     * SelectToggleListener reads this list by adapter position, so its order must match the
     * displayed order.
     */
    public List<MediaSelection> items;
    public Context context;
    /**
     * Holds one entry per selected url, duplicates included; List.remove in SelectToggleListener
     * drops only the first match.
     */
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * Stored only for SelectToggleListener, which casts it to SelectionHandler to reach the
     * fragment.
     */
    public DownloadSelectAdapter.SelectionListener listener;

    public DownloadSelectAdapter(Context context, List<MediaSelection> items, SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        Iterator<MediaSelection> it = items.iterator();

        // Every item starts selected, so a fresh dialog shows each card checked and overlaid.
        while (it.hasNext()) {
            String url = it.next().url;
            this.selectedPaths.add(url);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_download_dialog, parent, false);
        return new SelectViewHolder(itemView);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "CheckResult"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder itemHolder = (SelectViewHolder) holder;

        MediaSelection item = this.items.get(position);

        int heightOneColumn = itemHolder.itemView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.image_height_one_column);
        int heightThreeColumn = itemHolder.itemView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.image_height_three_column);

        // Card height depends on the item count: 1 or 2 items keep the one-column height, and 3 or
        // more switch to the three-column height.
        itemHolder.cardView.getLayoutParams().height = heightOneColumn;
        itemHolder.thumbnail.getLayoutParams().height = heightOneColumn;

        if (this.getItemCount() < 2) {
            itemHolder.cardView.getLayoutParams().height = heightOneColumn;
            itemHolder.thumbnail.getLayoutParams().height = heightOneColumn;
        }

        if (this.getItemCount() > 2) {
            itemHolder.cardView.getLayoutParams().height = heightThreeColumn;
            itemHolder.thumbnail.getLayoutParams().height = heightThreeColumn;
        }


        // Videos load their thumbnail from name and photos from url, the same choice
        // MediaPagerAdapter makes.
        Glide.with(context)
                .load(item.isVideo ? item.name : item.url)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_content_placeholder))
                .into(itemHolder.thumbnail);
        itemHolder.typeIcon.setImageDrawable(context.getResources()
                .getDrawable(item.isVideo ? R.drawable.ic_video : R.drawable.ic_photo));
        // The overlay and the checkbox are both set from selectedPaths on every bind, which is
        // what lets notifyItemChanged in SelectToggleListener refresh them.
        itemHolder.selectedOverlay.setVisibility(this.selectedPaths.contains(item.url) ? View.VISIBLE : View.GONE);

        boolean selected = this.selectedPaths.contains(item.url);
        itemHolder.checkBox.setChecked(selected);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface SelectionListener {
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeIcon;
        public CardView cardView;
        public ImageView thumbnail;
        public CheckBox checkBox;
        public View selectedOverlay;

        public SelectViewHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.cv_image_container);
            this.thumbnail = itemView.findViewById(R.id.iv_content);
            this.checkBox = itemView.findViewById(R.id.cb_content);
            this.selectedOverlay = itemView.findViewById(R.id.selected_view);
            // The whole card and the checkbox each get their own listener, and both toggle the
            // same url. A checkbox click first flips its own check, then the rebind resets it from
            // selectedPaths.
            itemView.setOnClickListener(new SelectToggleListener(this));
            this.checkBox.setOnClickListener(new SelectToggleListener(this));
            this.typeIcon = itemView.findViewById(R.id.iv_type_content);
        }

        // Lets the click listener reach the adapter that owns this holder.
        public DownloadSelectAdapter getAdapter() {
            return DownloadSelectAdapter.this;
        }
    }
}
