package com.sx.animals.mysx1.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

/**
 * Runtime permission requests with a callback. A request whose permissions are all granted
 * already answers at once; otherwise the system dialog is shown and the listener is kept, keyed
 * by request code, until onRequestPermissionsResult hands over the answer.
 */
public class XPermission {

    /**
     * One listener per request code. A second request with the same code before the answer
     * replaces the first listener.
     */
    private static final SparseArray<OnPermissionListener> LISTENERS = new SparseArray<>();

    public static void requestPermissions(Context context, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        // The first missing permission starts a request for the whole array, including permissions
        // already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                LISTENERS.put(requestCode, listener);
                // The cast throws ClassCastException unless context is an Activity. This applies
                // only when something is missing.
                ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                return;
            }
        }
        // Reached only when nothing is missing. An empty array also lands here.
        listener.onPermissionGranted();
    }

    /**
     * Granted when every permission asked for was granted; an empty result (a cancelled request)
     * is denied.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults) {
        // A code that was never registered, or was already answered, is ignored.
        OnPermissionListener listener = LISTENERS.get(requestCode);
        if (listener == null) {
            return;
        }
        // The listener is removed before the callback, so a listener that asks again with the same
        // code is kept.
        LISTENERS.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * Tells the user that the named permission (e.g. "相机") is needed, with a button to this
     * app's page in the system settings.
     */
    public static void showTipsDialog(final Context context, String permissionName) {
        // AlertDialog needs an Activity context for its window.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限，请在设置中打开。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName())));
                    }
                })
                .show();
    }

    public interface OnPermissionListener {

        void onPermissionGranted();

        void onPermissionDenied();
    }
}
