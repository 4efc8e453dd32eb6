package com.sx.animals.mysx1.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows messages through one reused Toast, so a new message replaces the one on screen instead
 * of queueing behind it. The Toast is built from the application context, so it holds no
 * activity.
 */
public class SingleToast {

    private static Toast toast;

    private SingleToast() {
    }

    /**
     * Does nothing when context is null, as it is for a fragment that has left its activity.
     */
    public static void toast(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
