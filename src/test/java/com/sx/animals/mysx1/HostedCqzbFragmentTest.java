/*
 * Robolectric tests for CqzbFragment's start button. A tap shows a waiting ProgressDialog and,
 * after a two-second delay on the main looper, opens WebActivity on a numbered .txt page under
 * Constant.GYLQ. Time is advanced with idleFor in two steps, so the test sees the state just
 * before and just after the delay ends.
 */
package com.sx.animals.mysx1;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.sx.animals.mysx1.activity.WebActivity;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.fragment.CqzbFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostedCqzbFragmentTest {

    @Test
    public void startOpensARandomLotAfterTwoSeconds() {
        FragmentActivity host = Harness.host(new CqzbFragment());
        host.findViewById(R.id.iv_start).performClick();
        // At 1990 ms the dialog is still showing and no activity has started; the remaining 10 ms
        // then reaches the 2000 ms mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990));
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals("正在摇签", shadowOf(waiting).getMessage());
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(waiting.isShowing());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must be GYLQ, then a number, then .txt; the number is cut out by dropping the
        // prefix and the last four characters, so GYLQ + "37.txt" gives 37, which must lie in
        // 1..100.
        assertTrue(url, url.startsWith(Constant.GYLQ) && url.endsWith(".txt"));
        int n = Integer.parseInt(url.substring(Constant.GYLQ.length(), url.length() - 4));
        assertTrue(url, n >= 1 && n <= 100);
        // WebActivity must decode these text pages as GBK.
        assertEquals("gbk", web.getSettings().getDefaultTextEncodingName());
    }

    @Test
    public void leavingBeforeTheTwoSecondsOpensNothing() {
        ActivityController<FragmentActivity> c =
                Harness.host(Robolectric.buildActivity(FragmentActivity.class), new CqzbFragment());
        c.get().findViewById(R.id.iv_start).performClick();
        // Destroying the host before the delay ends must cancel the pending step, so idling the
        // full 2000 ms starts no activity.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
