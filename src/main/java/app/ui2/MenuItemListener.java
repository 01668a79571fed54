/*
 * Handles the item chosen in a history row's popup menu for the row at position. Repost and share
 * wrap the row's file in a FileProvider content URI and send it with a read grant, and delete
 * opens a confirmation dialog whose buttons are DismissDialogListener and DeleteFileListener.
 * Every known item returns true to mark the choice handled, and unknown ids return false.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;

import com.drarerix.cloves.instasaver.R;

import java.io.File;

public class MenuItemListener implements MenuBuilder.Callback {

    public final HistoryAdapter owner;
    public final int position;

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Read when an item is picked, not when the popup opened; position must still index
        // owner.items, or get throws IndexOutOfBoundsException.
        String type = owner.items.get(position).type;
        boolean isVideo = owner.items.get(position).isVideo;
        switch (item.getItemId()) {
            case R.id.action_repost:
                if (type == null) {
                    Log.e(HistoryAdapter.TAG, "Path not identify");
                } else {
                    HistoryAdapter historyAdapter = owner;
                    Context context = historyAdapter.context;
                    // The authority is the package name plus ".provider", and getUriForFile throws
                    // IllegalArgumentException unless a FileProvider with that authority covers
                    // the file's folder.
                    String authority = historyAdapter.context.getApplicationContext().getPackageName() + ".provider";
                    File file = new File(type);
                    Uri uri = FileProvider.getUriForFile(context, authority, file);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setDataAndType(uri, isVideo ? "video/mp4" : "image/jpg");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this flag the receiving app could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Limited to a single app package; if no activity there resolves the intent,
                    // resolveActivity returns null and the repost does nothing.
                    intent.setPackage("com.instagram.android");
                    if (intent.resolveActivity(historyAdapter.context.getPackageManager()) != null) {
                        historyAdapter.context.startActivity(intent);
                    }
                }
                return true;
            case R.id.action_delete:
                Dialog dialog = new Dialog(owner.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Pressing back or touching outside closes the dialog without deleting.
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_delete);
                dialog.findViewById(R.id.act_cancel).setOnClickListener(new DismissDialogListener(dialog));
                dialog.findViewById(R.id.act_delete).setOnClickListener(new DeleteFileListener(this, dialog, type, position));
                double width = owner.context.getResources().getDisplayMetrics().widthPixels;
                // Example: a screen 1080 pixels wide gives a dialog 918 pixels wide, and the
                // height wraps the layout.
                dialog.getWindow().setLayout((int) (0.85 * width), ViewGroup.LayoutParams.WRAP_CONTENT);

                dialog.show();
                return true;
            case R.id.action_share:
                if (type == null) {
                    Log.e(HistoryAdapter.TAG, "Path not identify");
                } else {
                    HistoryAdapter historyAdapter = owner;
                    Context context = historyAdapter.context;
                    String authority = historyAdapter.context.getApplicationContext().getPackageName() + ".provider";
                    File file = new File(type);
                    Uri uri = FileProvider.getUriForFile(context, authority, file);

                    if (uri != null) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, isVideo ? "video/mp4" : "image/jpg");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Unlike repost, the chooser lets the user pick any app that accepts the
                        // stream.
                        historyAdapter.context.startActivity(Intent.createChooser(intent, historyAdapter.context.getString(R.string.share_to_instagram)));
                    }
                }
                return true;
            case R.id.action_copy_caption:

                return true;
            default:
                // Returning false leaves unknown ids to the menu's default handling.
                return false;
        }
    }

    /**
     * Required by MenuBuilder.Callback; mode changes need no action here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    public MenuItemListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;

    }
}
