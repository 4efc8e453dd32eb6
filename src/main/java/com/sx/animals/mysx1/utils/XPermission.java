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
 * by request code, until onRequestPermissionsResult hands over the answer. The screen that gets
 * the system's result must pass it on to onRequestPermissionsResult.
 */
public class XPermission {

    /**
     * Listeners waiting for an answer. Each is dropped once it has been called.
     */
    private static final SparseArray<OnPermissionListener> LISTENERS = new SparseArray<>();

    private XPermission() {
    }

    /**
     * context is normally the calling Activity. A null context does nothing. A context that is
     * not an Activity cannot show the system dialog, so anything not yet granted is reported
     * denied.
     */
    public static void requestPermissions(Context context, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        if (context == null) {
            return;
        }
        if (permissions == null || permissions.length == 0 || allGranted(context, permissions)) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        if (!(context instanceof Activity)) {
            if (listener != null) {
                listener.onPermissionDenied();
            }
            return;
        }
        if (listener != null) {
            LISTENERS.put(requestCode, listener);
        } else {
            LISTENERS.remove(requestCode);
        }
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }

    /**
     * Calls the listener kept for requestCode, if any: granted when every permission asked for
     * was granted, denied otherwise (an empty result means the request was cancelled).
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults) {
        OnPermissionListener listener = LISTENERS.get(requestCode);
        if (listener == null) {
            return;
        }
        LISTENERS.remove(requestCode);
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * Tells the user that the named permission (e.g. "相机") is needed, with a button to this
     * app's page in the system settings and one to cancel.
     */
    public static void showTipsDialog(final Context context, String permissionName) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限，该功能暂时无法使用。\n"
                        + "如需使用，请点击\"设置\"，在权限中打开" + permissionName + "权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openAppSettings(context);
                    }
                })
                .show();
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the system's details page for this app, where its permissions can be switched on.
     */
    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Answer to requestPermissions. Exactly one method is called per answered request.
     */
    public interface OnPermissionListener {

        void onPermissionGranted();

        void onPermissionDenied();
    }
}
