package c.h.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.permission.PermissionHandler;

import com.nabinbhandari.android.permissions.PermissionsActivity;

/**
 * Stand-in for nabinbhandari's Permissions: the entry point of the permission check.
 */
public class b_2 {

    /**
     * Calls the handler's onGranted when every permission is granted, else opens PermissionsActivity
     * to ask for them. The rationale and options are not used: no rationale dialog is shown first.
     */
    public static void a(Context context, String[] permissions, String rationale, Object options, PermissionHandler handler) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionsActivity.b = handler;
                context.startActivity(new Intent(context, PermissionsActivity.class).putExtra("permissions", permissions));
                return;
            }
        }
        handler.onGranted();
    }
}
