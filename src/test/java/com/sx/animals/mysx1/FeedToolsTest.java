/*
 * Robolectric tests for four fragments, each hosted alone in a bare support FragmentActivity
 * through Harness.host: the phone lookup against the local API server, the flashlight against
 * Robolectric's shadow Camera, the tools list opening Web2Activity, and the web fragment's link
 * and back-key handling. Each test builds its own activity, and the @Before method resets two
 * static fields so that toast or click state from one test cannot carry into the next. Answers
 * from the network arrive off the main thread, so checks on them go through Harness.await, which
 * idles the main looper until the condition holds or 10 s pass.
 */
package com.sx.animals.mysx1;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.fragment.MobileFragment;
import com.sx.animals.mysx1.fragment.SdtFragment;
import com.sx.animals.mysx1.fragment.ToolsFragment;
import com.sx.animals.mysx1.fragment.WebFragment;
import com.sx.animals.mysx1.utils.SingleToast;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedToolsTest {

    /**
     * SingleToast keeps its Toast and ButterKnife its click debounce in statics that outlive a
     * test's app; reset them as a fresh start of the app would.
     */
    @Before
    public void freshStatics() {
        // With the cached toast cleared, SingleToast starts with no Toast, as it would on a cold
        // start of the app.
        ReflectionHelpers.setStaticField(SingleToast.class, "toast", null);
        // A tap in an earlier test may have left ButterKnife's debounce flag off, and nothing
        // turns it back on between tests; forcing it on lets the first performClick here reach its
        // listener.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Types the number into MobileFragment's field and taps 查询归属地. */
    private static void query(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        // The click runs the fragment's input checks, and idling the main looper then runs
        // anything the click posted, such as a toast.
        a.findViewById(R.id.tv_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mobileNumberShowsCityProvinceAndCard() throws Exception {
        // startApi also rewrites Constant's https addresses to http, so requests reach the local
        // server listening on the proxy port.
        Harness.startApi();
        final FragmentActivity a = Harness.host(new MobileFragment());
        query(a, "13800138000");
        // The city prefix alone is 5 characters, so a length above 5 means the answer has been
        // applied and a city appended after the prefix.
        Harness.await(() -> Harness.text(a, R.id.tv_city).length() > 5);
        assertEquals("所在城市:北京", Harness.text(a, R.id.tv_city));
        assertEquals("所在省份:北京", Harness.text(a, R.id.tv_province));
        assertEquals("卡类型:中国移动", Harness.text(a, R.id.tv_operator));
        // A second query on the same activity must replace all three labels; waiting for the exact
        // new city keeps the stale first answer from passing the check.
        query(a, "19907550000");
        Harness.await(() -> Harness.text(a, R.id.tv_city).equals("所在城市:深圳"));
        assertEquals("卡类型:中国电信", Harness.text(a, R.id.tv_operator));
    }

    @Test
    public void mobileEmptyNumberIsRefused() {
        FragmentActivity a = Harness.host(new MobileFragment());
        // Empty input is refused before any request is made, so no server is started and the toast
        // is checked right after the click, with no await.
        query(a, "");
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // The city label still holds only its prefix, so nothing was filled in.
        assertEquals("所在城市:", Harness.text(a, R.id.tv_city));
    }

    @Test
    public void mobileWrongNumberIsRefusedAndCleared() {
        FragmentActivity a = Harness.host(new MobileFragment());
        // This number has 11 digits but is still refused, and the input field is cleared as well.
        query(a, "12800138000");
        assertEquals("请输入正确的11位手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals("", Harness.text(a, R.id.et_phone));
        assertEquals("所在城市:", Harness.text(a, R.id.tv_city));
    }

    @Test
    public void failedAnswerKeepsPreviousResultAndShowsError() throws Exception {
        Harness.startApi();
        final FragmentActivity a = Harness.host(new MobileFragment());
        // The first query must succeed and fill the labels; the second answer ends in the
        // net_failed toast and must leave those labels untouched.
        query(a, "18602510000");
        Harness.await(() -> Harness.text(a, R.id.tv_city).length() > 5);
        assertEquals("所在城市:南京", Harness.text(a, R.id.tv_city));
        query(a, "15900000000");
        // The expected message is read from resources, so the test keeps working if the string is
        // changed.
        String failed = a.getString(R.string.net_failed);
        Harness.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // After the failure, city and card type still show the first number's answer.
        assertEquals("所在城市:南京", Harness.text(a, R.id.tv_city));
        assertEquals("卡类型:中国联通", Harness.text(a, R.id.tv_operator));
    }

    /**
     * Returns the resource id a view currently shows: an ImageButton's image drawable, or the
     * background for any other view, as Robolectric's shadow drawable recorded it when the
     * drawable was inflated.
     */
    private static int shown(View v) {
        return shadowOf(v instanceof ImageButton ? ((ImageButton) v).getDrawable() : v.getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void flashLightTogglesTorchAndSosBlinksUntilTappedAgain() throws Exception {
        // Granting CAMERA before hosting the fragment keeps it from asking for the permission;
        // cameraPermissionIsAskedWhenNotGranted covers the other branch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SdtFragment f = new SdtFragment();
        final FragmentActivity a = Harness.host(f);
        // This is the Camera the fragment opened, read from its private field so the test inspects
        // the same instance the fragment drives.
        final Camera cam = ReflectionHelpers.getField(f, "camera");
        View light = a.findViewById(R.id.flashLight);
        View sos = a.findViewById(R.id.sos);
        final View root = a.findViewById(R.id.root);
        // The first tap turns on torch mode and the preview, and switches both the button image
        // and the root background to their on drawables; the second tap reverses all four.
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, cam.getParameters().getFlashMode());
        assertTrue(shadowOf(cam).isPreviewing());
        assertEquals(R.drawable.flash_light_on, shown(light));
        assertEquals(R.drawable.sdt_on, shown(root));
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, cam.getParameters().getFlashMode());
        assertFalse(shadowOf(cam).isPreviewing());
        assertEquals(R.drawable.flash_light_off, shown(light));
        assertEquals(R.drawable.sdt, shown(root));

        // SOS blinks on its own through work posted to the main looper; each await idles until the
        // root background reaches the next phase, so the light passes through on, off and on
        // again.
        sos.performClick();
        assertEquals(R.drawable.sos_on, shown(sos));
        Harness.await(() -> shown(root) == R.drawable.sdt_on);
        assertTrue(shadowOf(cam).isPreviewing());
        Harness.await(() -> shown(root) == R.drawable.sdt);
        assertFalse(shadowOf(cam).isPreviewing());
        Harness.await(() -> shown(root) == R.drawable.sdt_on);
        // Tapping SOS while the light is on must stop the cycle and force everything off.
        sos.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.sos_off, shown(sos));
        assertEquals(R.drawable.sdt, shown(root));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, cam.getParameters().getFlashMode());
        assertFalse(shadowOf(cam).isPreviewing());
    }

    @Test
    public void cameraPermissionIsAskedWhenNotGranted() {
        // Without a grant, hosting the fragment must request CAMERA; Robolectric records the
        // request instead of showing a dialog.
        FragmentActivity a = Harness.host(new SdtFragment());
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void toolsOpenTheirPagesInWeb2() {
        FragmentActivity a = Harness.host(new ToolsFragment());
        RecyclerView rv = a.findViewById(R.id.rv_chart);
        // The list has seven tool entries, and the last one, at position 6, is tapped.
        assertEquals(7, rv.getAdapter().getItemCount());
        // Harness.row measures and lays out the list first, because a RecyclerView that has never
        // been laid out has no view holders to tap.
        Harness.row(rv, 6).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), i.getComponent().getClassName());
        // The captured intent is replayed into a real Web2Activity so the test can check which URL
        // its WebView loads.
        Activity w = Robolectric.buildActivity(Web2Activity.class, i).setup().get();
        assertEquals("http://sm.tools-host.example/sm/selfhtml/fortune.html?uid=YOUR_UID",
                shadowOf((WebView) w.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void webLoadsStartPageAndBackGoesBackInHistory() {
        FragmentActivity a = Harness.host(new WebFragment());
        WebView web = a.findViewById(R.id.webview);
        ShadowWebView s = shadowOf(web);
        String start = "https://m.21jingji.com/readnumber/app";
        // The fragment loads its start page as soon as it is created.
        assertEquals(start, s.getLastLoadedUrl());
        String link = "https://m.21jingji.com/news/1";
        // Calling the WebViewClient directly acts as a link tap, and the client must load the link
        // into this same WebView.
        s.getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, s.getLastLoadedUrl());
        s.pushEntryToHistory(start); // Robolectric keeps a history only of the pages it is told
        s.pushEntryToHistory(link);  // have loaded
        // The view system hands a focused view's keys to its OnKeyListener.
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // The stored OnKeyListener is called directly with a BACK press; a return of true means it
        // consumed the key instead of letting the activity close.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        // goBack is called exactly once, and the shadow's history moves the current URL back to
        // the start page.
        assertEquals(1, s.getGoBackInvocations());
        assertEquals(start, web.getUrl());
    }
}
