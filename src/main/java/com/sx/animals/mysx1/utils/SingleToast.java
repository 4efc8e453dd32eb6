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

    /**
     * A Toast needs a Looper thread, so call this from the main thread.
     */
    public static void toast(Context context, String msg) {
        if (toast == null) {
            // Only the first call's context is used. Later calls just change the text.
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
