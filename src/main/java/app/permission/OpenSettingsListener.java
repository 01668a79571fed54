/*
 * Click callback that sends the user to the system app-details settings screen for the activity's
 * own package, named by a "package" URI built from getPackageName().
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;
    public OpenSettingsListener(PermissionsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.activity.getPackageName(), null));
        // Started for a result, so when the settings screen closes the activity receives it in
        // onActivityResult under request code 6739.
        this.activity.startActivityForResult(intent, 6739);
    }
}
