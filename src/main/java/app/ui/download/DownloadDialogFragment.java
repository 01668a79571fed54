/*
 * Shows a bottom sheet with one post's items in a grid and a save button that starts their
 * download. onCreate puts the post from the "post" argument into the static currentPost, which
 * setupDialog and DownloadTask both read. setupDialog builds the view, installs
 * DownloadSheetCallback on the sheet behavior, sizes the grid once the content has been laid out,
 * and wires the adapter to a SelectionHandler. The grid's RecyclerView is also kept in a static
 * field so the layout listener can reach it, and urls holds the chosen URLs that DownloadTask
 * reads.
 */
package app.ui.download;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drarerix.cloves.instasaver.R;

import java.util.ArrayList;
import java.util.List;

import app.model.media.Post;
import app.ui.decor.SpacingItemDecoration;
import app.ui2.DownloadSelectAdapter;

public class DownloadDialogFragment extends BottomSheetDialogFragment {
    /**
     * Static, so all instances share whichever post the latest onCreate stored.
     */
    public static Post currentPost;
    public static final String TAG;
    public ConstraintLayout contentLayout;
    public static RecyclerView recyclerView;
    public Button saveButton;

    /**
     * Updated through the selection handler and read by DownloadTask; when it is left empty,
     * DownloadTask downloads every item of the post.
     */
    public List<String> urls = new ArrayList<>();

    @Override
    @SuppressLint("SetTextI18n")
    public void setupDialog(Dialog dialog, int style) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
        View contentView = View.inflate(this.getContext(), R.layout.dialog_download, null);
        sheetDialog.setContentView(contentView);
        // The sheet's behavior sits on the layout params of the content view's parent, so the
        // content must be set on the dialog first; if that behavior is not a BottomSheetBehavior,
        // no state callback is installed.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<View>) behavior;
            DownloadSheetCallback sheetCallback = new DownloadSheetCallback(this, behavior);
            bottomSheetBehavior.setBottomSheetCallback(sheetCallback);
        }

        this.contentLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_list_content);
        this.saveButton = (Button) contentView.findViewById(R.id.btn_save);

        final RecyclerView recyclerView;
        GridLayoutManager gridLayoutManager;
        int count;
        DownloadSelectAdapter adapter;
        int varSpace;
        SpacingItemDecoration space;
        // The number in brackets is the post's total item count, not the number selected; four
        // items give the label followed by "(4)".
        saveButton.setText(this.getResources().getString(R.string.btn_save) + "(" + DownloadDialogFragment.currentPost.items.size() + ")");
        saveButton.setOnClickListener(new DownloadClickListener(this));

        // Runs on the first layout pass and then removes itself. It reads the static recyclerView,
        // which is assigned further down in this same call, before any layout pass can run.
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int measuredHeight = contentLayout.getMeasuredHeight();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) DownloadDialogFragment.recyclerView.getLayoutParams();
                // Converts the content height to dp, subtracts 20 dp and converts back; for
                // example, 1000 px at density 2.5 is 400 dp, then 380 dp, which gives 950 px.
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) (measuredHeight / Resources.getSystem().getDisplayMetrics().density) - 20, getResources().getDisplayMetrics());
                Log.e(TAG, "Height : " + params.height);
            }
        });
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerViewMedia);

        DownloadDialogFragment.recyclerView = recyclerView;
        count = DownloadDialogFragment.currentPost.items.size();
        // One item gives 1 column, two items give 2, and three or more give 3; an empty list also
        // gives 2.
        int columns;
        if (count != 1) {
            columns = 2;
        } else {
            columns = 1;
        }

        count = columns;
        if (DownloadDialogFragment.currentPost.items.size() >= 3) {
            count = 3;
        }

        gridLayoutManager = new GridLayoutManager(this.getContext(), count);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter is passed currentPost.items itself, together with a SelectionHandler tied to
        // this fragment.
        adapter = new DownloadSelectAdapter(this.getContext(), DownloadDialogFragment.currentPost.items, new SelectionHandler(this));
        recyclerView.setAdapter(adapter);
        varSpace = this.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        // The spacing decoration is given the same column count as the grid.
        space = new SpacingItemDecoration(varSpace, count);
        recyclerView.addItemDecoration(space);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // currentPost comes from the "post" key, and setupDialog reads it without a null check. When
        // the arguments are null, dismiss is called and currentPost keeps its earlier value.
        if (this.getArguments() != null) {
            DownloadDialogFragment.currentPost = this.getArguments().getParcelable("post");
        } else {
            this.dismiss();
        }

    }

    static {
        // The simple class name, used as the log tag here and in DownloadTask.
        TAG = DownloadDialogFragment.class.getSimpleName();
    }

    /**
     * The adapter's selection listener: ties the grid to this fragment, whose save button and urls
     * SelectToggleListener updates on each tap.
     */
    public static class SelectionHandler implements DownloadSelectAdapter.SelectionListener {
        public final DownloadDialogFragment fragment;

        public SelectionHandler(DownloadDialogFragment fragment) {
            this.fragment = fragment;
        }
    }

}
