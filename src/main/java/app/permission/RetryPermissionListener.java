/*
 * Click callback for a retry dialog: the positive button asks again, under request code 6937, for
 * the permissions the activity returns from b(d), and any other button falls through to a().
 */
package app.permission;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class RetryPermissionListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public RetryPermissionListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative and neutral buttons both take the else branch, which matches what
        // DenyPermissionListener does for every button.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionsActivity permissionsActivity = this.activity;
            permissionsActivity.requestPermissions(permissionsActivity.b(permissionsActivity.d), 6937);
        } else {
            PermissionsActivity permissionsActivity = this.activity;
            PermissionHandler handler = PermissionsActivity.b;
            permissionsActivity.a();
        }
    }
}
