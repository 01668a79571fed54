/*
 * Click callback that only dismisses the dialog it was built with; MenuItemListener attaches it to
 * the delete dialog's cancel button.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
