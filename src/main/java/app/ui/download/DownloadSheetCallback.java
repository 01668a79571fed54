package app.ui.download;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet state callback tied to one fragment. setupDialog installs it as the sheet's only callback.
 */
public class DownloadSheetCallback extends BottomSheetBehavior.BottomSheetCallback {


    public final DownloadDialogFragment fragment;
    public final CoordinatorLayout.Behavior sheetBehavior;


    /**
     * Slide progress is ignored; only state changes are handled.
     */
    @Override
    public void onSlide(View view, float slideOffset) {
    }

    // hidden (5) dismisses the dialog, dragging (1) snaps back to expanded (3)
    @Override
    @SuppressLint({"WrongConstant"})
    public void onStateChanged(View view, int newState) {
        if (newState == 5) {
            this.fragment.dismiss();
        }

        if (newState == 1) {
            ((BottomSheetBehavior) this.sheetBehavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    public DownloadSheetCallback(DownloadDialogFragment fragment, CoordinatorLayout.Behavior sheetBehavior) {
        this.fragment = fragment;
        this.sheetBehavior = sheetBehavior;
    }
}
