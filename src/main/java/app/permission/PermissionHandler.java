/*
 * Abstract callback base: subclasses react to a grant in onGranted, and showDenied gives every
 * subclass the same denial report, a debug log line plus a short toast.
 */
package app.permission;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Base for permission callbacks. Subclasses must supply onGranted.
 */
public abstract class PermissionHandler {
    public abstract void onGranted();

    /**
     * Example: ["CAMERA", "RECORD_AUDIO"] logs "Denied: CAMERA RECORD_AUDIO", and an empty list
     * logs just "Denied:" yet still shows the toast; a null list throws from the loop.
     */
    public void showDenied(Context context, ArrayList<String> deniedPermissions) {
        StringBuilder stringBuilder = new StringBuilder("Denied:");

        for (String deniedPermission : deniedPermissions) {
            stringBuilder.append(" ");
            stringBuilder.append(deniedPermission);
        }

        Log.d("Permissions", stringBuilder.toString());
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
