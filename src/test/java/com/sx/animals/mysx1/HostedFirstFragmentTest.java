/*
 * Robolectric tests for FirstFragment hosted alone, checking where each tap leads: tool rows to
 * WebActivity, picture tiles to Web2Activity, news rows to SMDesActivity, and the draw button to
 * Web3Activity after a two-second delay. Expected news and detail texts come from the same bundled
 * JSON assets the screens are built from, parsed with Gson. Each started intent is replayed into a
 * real activity, and the page its WebView last loaded is read from Robolectric's shadow.
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sx.animals.mysx1.activity.SMDesActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.Web3Activity;
import com.sx.animals.mysx1.activity.WebActivity;
import com.sx.animals.mysx1.bean.SMDesBean;
import com.sx.animals.mysx1.bean.SMNewsBean;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.fragment.FirstFragment;
import com.sx.animals.mysx1.utils.ConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostedFirstFragmentTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets a freshly hosted
     * fragment.
     */
    private final FragmentActivity host = Harness.host(new FirstFragment());

    /** The intent the last tap started, checked to open target. */
    private Intent started(Class<? extends Activity> target) {
        // Idling first lets a click that posts its startActivity run; the intent is then taken off
        // the shadow's queue, so each call uses up exactly one start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String page(Class<? extends Activity> web, Intent intent) {
        Activity a = Robolectric.buildActivity(web, intent).setup().get();
        return shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void bannerAndFourToolsOpenTheirPages() throws Exception {
        // The banner's first child holds its image; await idles the looper until an image has been
        // set, since it may arrive only after later looper turns.
        ImageView banner = (ImageView) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        Harness.await(() -> banner.getDrawable() != null);
        assertNotNull(banner.getDrawable());
        String[] urls = {"http://aliyun.zhanxingfang.com/zxf/m/shouxiangsuanming/cs_sxgq.html",
                "http://aliyun.zhanxingfang.com/zxf/web_free/lhl.php",
                "http://aliyun.zhanxingfang.com/zxf/web_free/jhzr.php",
                "http://aliyun.zhanxingfang.com/zxf/web_free/jscx.php"};
        RecyclerView tools = host.findViewById(R.id.rv_tool);
        assertEquals(urls.length, tools.getAdapter().getItemCount());
        // The rows are tapped in order and started() takes exactly one intent each time, so a
        // missing or extra start makes the next iteration fail.
        for (int i = 0; i < urls.length; i++) {
            Harness.row(tools, i).performClick();
            assertEquals(urls[i], page(WebActivity.class, started(WebActivity.class)));
        }
    }

    @Test
    public void newsRowsOpenTheirDetails() throws Exception {
        // Row count and row texts are checked against this bundled asset rather than against fixed
        // strings.
        List<SMNewsBean.DBean.ListBaseBean> news = new Gson().fromJson(ConvertUtils.toString(
                host.getAssets().open("算命资讯.json")), SMNewsBean.class).getD().getListBase();
        RecyclerView rows = host.findViewById(R.id.rv_chart);
        assertEquals(news.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < news.size(); i++) {
            View row = Harness.row(rows, i);
            assertEquals(news.get(i).getTitle(), Harness.text(row, R.id.tv_title));
            assertEquals(news.get(i).getCreated(), Harness.text(row, R.id.tv_subTitle));
            row.performClick();
            Intent intent = started(SMDesActivity.class);
            // Row i passes the name 详情(i+1), which is also the name of its detail asset; for
            // example, row 0 leads to 详情1.json.
            assertEquals("详情" + (i + 1), intent.getStringExtra("name"));
            SMDesActivity des = Robolectric.buildActivity(SMDesActivity.class, intent).setup().get();
            List<SMDesBean.DBean.ListBaseBean.ContentBean> content = new Gson().fromJson(
                    ConvertUtils.toString(host.getAssets().open("详情" + (i + 1) + ".json")),
                    SMDesBean.class).getD().getListBase().get(0).getContent();
            // The title may be in any TextView of the detail screen, so all visible texts are
            // searched instead of one id.
            assertTrue(Harness.texts(des.getWindow().getDecorView()).contains(news.get(i).getTitle()));
            // tv_des must show the third content entry's HTML rendered as plain text, and the
            // second entry must be an http address.
            assertEquals(Html.fromHtml(content.get(2).getDetail()).toString(), Harness.text(des, R.id.tv_des));
            assertTrue(content.get(1).getDetail().startsWith("http"));
        }
    }

    @Test
    public void fourPicturesOpenTheirPages() {
        int[] ids = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
        String[] urls = {"http://aliyun.zhanxingfang.com/zxf/web_free/car.php",
                "http://aliyun.zhanxingfang.com/zxf/web_free/mobile.php",
                "http://sm.ddznzj.com/sm/selfhtml/shengxiao.html?uid=YOUR_UID",
                "http://sm.ddznzj.com/sm/selfhtml/constell.html?uid=YOUR_UID"};
        // Each picture tile must open Web2Activity on its own fixed address.
        for (int i = 0; i < ids.length; i++) {
            host.findViewById(ids[i]).performClick();
            assertEquals(urls[i], page(Web2Activity.class, started(Web2Activity.class)));
        }
    }

    @Test
    public void drawOpensALotPageAfterTwoSeconds() {
        host.findViewById(R.id.iv_cou).performClick();
        // As in the Cqzb test, at 1990 ms the dialog is still up and nothing has started; 10 ms
        // more crosses 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(waiting.isShowing());
        String url = page(Web3Activity.class, started(Web3Activity.class));
        // Pattern.quote makes GYLQ match literally, so only digits followed by .txt may come after
        // it.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(Constant.GYLQ) + "\\d+\\.txt"));
        int n = Integer.parseInt(url.substring(Constant.GYLQ.length(), url.length() - 4));
        assertTrue(url, n >= 1 && n <= 100);
    }

    @Test
    public void leavingBeforeTheDrawEndsOpensNothing() {
        ActivityController<FragmentActivity> c =
                Harness.host(Robolectric.buildActivity(FragmentActivity.class), new FirstFragment());
        c.get().findViewById(R.id.iv_cou).performClick();
        // The host is destroyed before the delay ends, so the pending draw must never start
        // Web3Activity.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
