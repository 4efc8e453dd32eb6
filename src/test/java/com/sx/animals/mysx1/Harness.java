package com.sx.animals.mysx1;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sx.animals.mysx1.config.Constant;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ApiServer;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the start and the tests: the API stand-in on the proxy port that surefire sets, and
 * waits on the main looper for answers that arrive from OkHttp's threads.
 */
public final class Harness {
    private static ApiServer server;

    private Harness() {
    }

    /** Starts the stand-in once and sends Constant's https addresses to it in their http form. */
    public static void startApi() {
        Constant.HOME_NEWS = Constant.HOME_NEWS.replace("https:", "http:");
        Constant.HOME_DES = Constant.HOME_DES.replace("https:", "http:");
        Constant.HOT_LIST = Constant.HOT_LIST.replace("https:", "http:");
        Constant.JR_NEWS = Constant.JR_NEWS.replace("https:", "http:");
        if (server == null) {
            try {
                server = ApiServer.start(Integer.getInteger("http.proxyPort"));
            } catch (UncheckedIOException alreadyRunning) {
                // Another sandbox of this JVM started it on the same port.
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Hosts a fragment that no activity of the app hosts in a plain support FragmentActivity. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The row view at position, laid out so that it can be tapped. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The texts of the TextViews on screen under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
