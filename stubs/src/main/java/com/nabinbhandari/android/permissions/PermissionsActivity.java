package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import app.permission.CancelPermissionListener;
import app.permission.DenyPermissionListener;
import app.permission.DismissPermissionListener;
import app.permission.OpenSettingsListener;
import app.permission.PermissionHandler;
import app.permission.RetryPermissionListener;

/**
 * Stand-in for nabinbhandari's PermissionsActivity: asks for the permissions handed to it (request
 * code 6937) and, when some are denied, offers a retry or, when they are blocked, the app's
 * settings (request code 6739).
 */
public class PermissionsActivity extends Activity {

    /** The handler of the running check. */
    public static PermissionHandler b;

    /** The permissions not granted yet, then those denied by the last answer. */
    public ArrayList<String> d = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String permission : getIntent().getStringArrayExtra("permissions")) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                d.add(permission);
            }
        }
        requestPermissions(b(d), 6937);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request answers nothing: that counts as a denial.
        if (grantResults.length == 0) {
            a();
            return;
        }
        d.clear();
        boolean mayAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                d.add(permissions[i]);
                mayAskAgain |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (d.isEmpty()) {
            b.onGranted();
            finish();
        } else if (mayAskAgain) {
            RetryPermissionListener retry = new RetryPermissionListener(this);
            new AlertDialog.Builder(this)
                    .setMessage("Required permissions have been denied.")
                    .setPositiveButton("Retry", retry)
                    .setNegativeButton("Cancel", retry)
                    .setOnCancelListener(new DismissPermissionListener(this))
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Required permissions are blocked. Please grant them in the app's settings.")
                    .setPositiveButton("Settings", new OpenSettingsListener(this))
                    .setNegativeButton("Cancel", new DenyPermissionListener(this))
                    .setOnCancelListener(new CancelPermissionListener(this))
                    .show();
        }
    }

    /**
     * Back from the app's settings: checks again the permissions that were denied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        c.h.a.a.b_2.a(this, b(d), null, null, b);
        finish();
    }

    /**
     * Denies: hands the denied permissions to the handler and finishes.
     */
    public void a() {
        b.showDenied(this, d);
        finish();
    }

    public String[] b(ArrayList<String> list) {
        return list.toArray(new String[0]);
    }
}
