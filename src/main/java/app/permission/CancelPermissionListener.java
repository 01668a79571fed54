/*
 * Cancel callback for PermissionsActivity: when the dialog is cancelled, it calls the stored
 * activity's a(), the same call DenyPermissionListener makes for every button.
 */
package app.permission;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class CancelPermissionListener implements DialogInterface.OnCancelListener {
    public final PermissionsActivity activity;

    public CancelPermissionListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PermissionsActivity permissionsActivity = this.activity;
        PermissionHandler handler = PermissionsActivity.b;
        permissionsActivity.a();
    }
}
