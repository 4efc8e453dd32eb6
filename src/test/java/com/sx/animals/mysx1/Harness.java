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

import com.sun.net.httpserver.HttpServer;
import com.sx.animals.mysx1.config.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the start and the tests: the API stand-in on the proxy port that surefire sets, and
 * waits on the main looper for answers that arrive from OkHttp's threads.
 */
public final class Harness {
    /** What a server in trouble sends in place of its JSON. */
    public static final String ERROR_PAGE = "<html><body>502 Bad Gateway</body></html>";

    /**
     * Each Robolectric sandbox loads this class afresh, so this can be null while the port is
     * already taken.
     */
    private static ApiServer server;

    private Harness() {
    }

    /** Starts the stand-in once and sends Constant's https addresses to it in their http form. */
    public static void startApi() {
        // After the first call no "https:" remains, so repeating these replacements on later calls
        // changes nothing.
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
        // On timeout this returns without failing. Callers therefore assert after awaiting.
        long end = System.currentTimeMillis() + 10000;
        // Idle once before the first check, so results already queued count at once.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call() && System.currentTimeMillis() < end) {
            // The pause lets OkHttp's threads make progress between checks.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the requests in flight have ended and their answers are in. */
    public static void awaitCalls() throws Exception {
        // OkHttpUtils keeps its client in a private static, so it is read by reflection.
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "CLIENT");
        await(() -> client.dispatcher().runningCallsCount() == 0);
        // A callback's post to the main looper can land after await's last idle. This idle runs
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the activity while requests are out, then lets their answers in: none may show. */
    public static void leaveAndAwaitCalls(ActivityController<?> controller) throws Exception {
        controller.pause().stop().destroy();
        // Any toast shown after the destroy would raise this count.
        int toasts = ShadowToast.shownToastCount();
        awaitCalls();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /**
     * Runs body, then the answers to its requests, while every plain-http request gets this page
     * back with status 200.
     */
    public static void answering(String page, Callable<?> body) throws Exception {
        // Port 0 lets the system pick a free port, so this never clashes with the main server.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        other.start();
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "CLIENT");
        String port = System.getProperty("http.proxyPort");
        awaitCalls(); // requests give their connections back before the pool is emptied
        // Pooled connections still point at the old proxy port. Evicting them makes new requests
        // connect through the new port.
        client.connectionPool().evictAll();
        System.setProperty("http.proxyPort", String.valueOf(other.getAddress().getPort()));
        try {
            body.call();
            awaitCalls();
        } finally {
            // Restoring in finally keeps a failing body from leaving later tests talking to this
            // server.
            System.setProperty("http.proxyPort", port);
            client.connectionPool().evictAll();
            other.stop(0);
        }
    }

    /** Hosts a fragment that no activity of the app hosts in a plain support FragmentActivity. */
    public static FragmentActivity host(Fragment fragment) {
        return host(Robolectric.buildActivity(FragmentActivity.class), fragment).get();
    }

    /** As host(fragment), keeping the controller that can later leave the activity. */
    public static ActivityController<FragmentActivity> host(
            ActivityController<FragmentActivity> controller, Fragment fragment) {
        // commitNow makes the fragment's views exist by the time this returns.
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    /** The row view at position, laid out so that it can be tapped. */
    public static View row(RecyclerView list, int position) {
        // Robolectric lays nothing out by itself, and without a layout there are no view holders.
        // The 20000 px limit leaves room for rows far down the list; a row past it has no holder,
        // and the call below then fails with a NullPointerException.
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
        // Only texts that are non-empty and actually visible count. The depth-first walk keeps
        // them in layout order.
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
