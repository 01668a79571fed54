/*
 * Click callback that ignores the dialog and the button pressed and always calls the stored
 * activity's a(); RetryPermissionListener makes the same call for its non-positive buttons.
 */
package app.permission;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class DenyPermissionListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public DenyPermissionListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionsActivity permissionsActivity = this.activity;
        PermissionHandler handler = PermissionsActivity.b;
        permissionsActivity.a();
    }
}
