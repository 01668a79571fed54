/*
 * Cancel callback with the same effect as CancelPermissionListener: when the dialog is cancelled
 * it calls the stored PermissionsActivity's a(), using neither the dialog nor any other state.
 */
package app.permission;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class DismissPermissionListener implements DialogInterface.OnCancelListener {
    public final PermissionsActivity activity;

    public DismissPermissionListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PermissionsActivity permissionsActivity = this.activity;
        PermissionHandler handler = PermissionsActivity.b;
        permissionsActivity.a();
    }
}
