package app.ui.download;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet state callback tied to one fragment. C0 installs it as the only callback of the sheet.
 */
public class DownloadSheetCallback extends BottomSheetBehavior.d_2 {


    public final DownloadDialogFragment fragment;
    public final CoordinatorLayout.c_2 sheetBehavior;


    /**
     * Slide progress is ignored; only state changes are handled.
     */
    @Override
    public void a(View view, float slideOffset) {
    }

    // hidden (5) dismisses the dialog, dragging (1) snaps back to expanded (3)
    @Override
    @SuppressLint({"WrongConstant"})
    public void b(View view, int newState) {
        if (newState == 5) {
            this.fragment.D0();
        }

        if (newState == 1) {
            ((BottomSheetBehavior) this.sheetBehavior).M(3);
        }

    }

    public DownloadSheetCallback(DownloadDialogFragment fragment, CoordinatorLayout.c_2 sheetBehavior) {
        this.fragment = fragment;
        this.sheetBehavior = sheetBehavior;
    }
}
