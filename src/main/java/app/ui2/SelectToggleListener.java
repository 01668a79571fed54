/*
 * Toggles one card in the download selection and updates the dialog around it. It flips the card's
 * url in selectedPaths, sets the fragment's save button label, background and enabled state from
 * the new count, gives the fragment the same list as urls, and rebinds the card.
 */
package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import app.ui.download.DownloadDialogFragment;
import app.ui.download.DownloadDialogFragment.SelectionHandler;

import com.drarerix.cloves.instasaver.R;

import java.util.List;

public final class SelectToggleListener implements View.OnClickListener {
    public final DownloadSelectAdapter.SelectViewHolder holder;

    @Override
    public final void onClick(View view) {
        DownloadSelectAdapter.SelectViewHolder holder = this.holder;
        DownloadSelectAdapter adapter = holder.getAdapter();
        // Returns NO_POSITION, -1, while the holder's position is pending, and get(-1) then
        // throws.
        int position = holder.getAdapterPosition();
        String key = adapter.items.get(position).url;
        List<String> paths = adapter.selectedPaths;
        boolean notContains = !paths.contains(key);

        if (notContains) {
            paths.add(key);
        } else {
            paths.remove(key);
        }

        DownloadSelectAdapter.SelectionListener listener = adapter.listener;
        paths = adapter.selectedPaths;
        // Throws ClassCastException if the adapter was built with any other SelectionListener.
        SelectionHandler handler = (SelectionHandler) listener;
        DownloadDialogFragment fragment = handler.fragment;
        Button saveButton = fragment.saveButton;
        // Example: 3 selected gives the btn_save text followed by "(3)", while 0 selected disables
        // the button and gives it the disabled background.
        String saveText = fragment.getResources().getString(R.string.btn_save) + "(" + paths.size() + ")";
        saveButton.setText(saveText);
        int btnDrawable = paths.size() == 0 ? R.drawable.btn_rounded_disable : R.drawable.btn_rounded_primary;
        saveButton.setBackgroundResource(btnDrawable);
        saveButton.setEnabled(paths.size() != 0);
        // Logged before the assignment below, so on the first toggle this shows the fragment's
        // earlier list; after that, both names refer to the same list.
        Log.e(DownloadDialogFragment.TAG, new StringBuilder("URL = ").append(fragment.urls.toString()).toString());
        fragment.urls = paths;
        adapter.notifyItemChanged(position);
    }

    public SelectToggleListener(DownloadSelectAdapter.SelectViewHolder holder) {
        this.holder = holder;
    }
}
