/*
 * Robolectric tests for OneFragment hosted alone: twelve zodiac tabs that fill detail fields from
 * a bundled JSON asset, an animal grid that opens a Web2Activity page, and four buttons that each
 * open an activity built from bundled assets. open() idles the looper, takes the one started
 * intent, checks its target and builds that activity, while page() reads the URL its WebView last
 * loaded.
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sx.animals.mysx1.activity.DGZRActivity;
import com.sx.animals.mysx1.activity.JieQiActivity;
import com.sx.animals.mysx1.activity.JsygActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.Web3Activity;
import com.sx.animals.mysx1.activity.YJ64Activity;
import com.sx.animals.mysx1.bean.JieMengBean;
import com.sx.animals.mysx1.bean.SXJXBean;
import com.sx.animals.mysx1.fragment.OneFragment;
import com.sx.animals.mysx1.utils.ConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostedOneFragmentTest {

    /**
     * JUnit creates a new instance for each test, so each test starts with a freshly hosted
     * fragment on tab 0.
     */
    private final FragmentActivity host = Harness.host(new OneFragment());

    private <T extends Activity> T open(Class<T> target) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    private void click(int id) {
        host.findViewById(id).performClick();
    }

    private static String page(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void bannerAndTwelveTabsFillEachAnimal() throws Exception {
        ImageView banner = (ImageView) ((android.view.ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        Harness.await(() -> banner.getDrawable() != null);
        assertNotNull(banner.getDrawable());
        TabLayout tabs = host.findViewById(R.id.tabs);
        assertEquals(12, tabs.getTabCount());
        assertEquals("亥猪", tabs.getTabAt(11).getText());
        // Asset entries follow tab order: entry 0 fills the fields at start, and entry 11 fills
        // them once tab 11 is selected.
        List<SXJXBean.DataBean> data = new Gson().fromJson(ConvertUtils.toString(
                host.getAssets().open("生肖解析.json")), SXJXBean.class).getData();
        assertEquals("幸运色:" + data.get(0).getLuckcolor(), Harness.text(host, R.id.luckcolor));
        tabs.getTabAt(11).select();
        SXJXBean.DataBean p = data.get(11);
        assertEquals("猪", p.getZodiac());
        // ids and want are parallel arrays of 15; the first seven texts carry a prefix and the
        // last eight are shown bare.
        int[] ids = {R.id.luckcolor, R.id.lucknumber, R.id.luckyflower, R.id.wx, R.id.badcolor,
                R.id.badnumber, R.id.bmf, R.id.totallifeyunshi, R.id.advantage, R.id.jobs,
                R.id.wealth, R.id.love, R.id.health, R.id.shortcomings, R.id.wordformationcause};
        String[] want = {"幸运色:" + p.getLuckcolor(), "幸运数字:" + p.getLucknumber(),
                "能带来好运的花:" + p.getLuckyflower(), "五行:" + p.getWx(),
                "不适合的颜色:" + p.getBadcolor(), "不适合的数字:" + p.getBadnumber(),
                "本命佛:" + p.getBmf(), p.getTotallifeyunshi(), p.getAdvantage(), p.getJobs(),
                p.getWealth(), p.getLove(), p.getHealth(), p.getShortcomings(),
                p.getWordformationcause()};
        for (int i = 0; i < ids.length; i++) {
            // A field missing from the asset parses to null, and string concatenation turns it
            // into a text ending in "null"; rejecting both cases keeps an empty entry from passing
            // by matching an equally empty screen.
            assertFalse(want[i], want[i] == null || want[i].endsWith("null"));
            assertEquals(want[i], Harness.text(host, ids[i]));
        }
        ImageView pic = host.findViewById(R.id.iv_sx);
        // Selecting tab 11 also switches the picture to that animal's drawable.
        assertEquals(R.drawable.img_zhu, shadowOf(pic.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void animalGridOpensItsZodiacPage() {
        RecyclerView grid = host.findViewById(R.id.rv_sx);
        assertEquals(12, grid.getAdapter().getItemCount());
        // The last grid cell must open the zodiac page whose fragment ends in #/pig.
        Harness.row(grid, 11).performClick();
        assertEquals("https://cal.mycolordiary.com/html/zodiac/index.html#/pig",
                page(open(Web2Activity.class)));
    }

    @Test
    public void jieQiOpensTheTwentyFourSolarTerms() {
        click(R.id.tv_jq);
        JieQiActivity jq = open(JieQiActivity.class);
        // JieQiActivity is told what to list through the type extra, and it must show 24 rows.
        assertEquals("24节气", jq.getIntent().getStringExtra("type"));
        assertEquals(24, ((RecyclerView) jq.findViewById(R.id.rv_chart)).getAdapter().getItemCount());
    }

    @Test
    public void yiJingTabsEachLoadTheirBundledPage() throws Exception {
        click(R.id.tv_yj);
        YJ64Activity yj = open(YJ64Activity.class);
        TabLayout tabs = yj.findViewById(R.id.tabs);
        assertEquals(64, tabs.getTabCount());
        assertEquals("file:///android_asset/yj64/乾.html", page(yj));
        // Tab 0 is already selected at start, and TabLayout reports a repeat selection as a
        // reselect; going from 63 down to 0 makes every select a real change, including the one to
        // tab 0.
        for (int i = 63; i >= 0; i--) {
            tabs.getTabAt(i).select();
            String name = "yj64/" + tabs.getTabAt(i).getText() + ".html";
            assertEquals("file:///android_asset/" + name, page(yj));
            // Opening and closing the asset proves that the page named by the tab is bundled.
            host.getAssets().open(name).close();
        }
    }

    @Test
    public void dongGongListsTheBundledDays() throws Exception {
        click(R.id.tv_sxxg);
        DGZRActivity dg = open(DGZRActivity.class);
        // The expected rows come from the same bundled asset the activity reads.
        List<JieMengBean.ResultBean> days = new Gson().fromJson(ConvertUtils.toString(
                dg.getAssets().open("董公择日.json")), JieMengBean.class).getResult();
        RecyclerView list = dg.findViewById(R.id.rv_home);
        assertEquals(days.size(), list.getAdapter().getItemCount());
        View row = Harness.row(list, 1);
        assertEquals(days.get(1).getTitle(), Harness.text(row, R.id.tv_time));
        assertEquals(days.get(1).getContext(), Harness.text(row, R.id.tv_des));
    }

    @Test
    public void jinSuoRowsOpenTheirBundledPages() throws Exception {
        click(R.id.tv_sxyq);
        JsygActivity js = open(JsygActivity.class);
        String[] titles = js.getResources().getStringArray(R.array.jsyg_list);
        RecyclerView list = js.findViewById(R.id.rv_home);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View row = Harness.row(list, i);
            assertEquals(titles[i], Harness.text(row, R.id.tv_title));
            row.performClick();
            // The start is read from js, not from host, because the tap happens inside
            // JsygActivity.
            Intent intent = shadowOf(js).getNextStartedActivity();
            assertEquals(Web3Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals("file:///android_asset/jsyg/" + titles[i] + ".html",
                    page(Robolectric.buildActivity(Web3Activity.class, intent).setup().get()));
            js.getAssets().open("jsyg/" + titles[i] + ".html").close();
        }
    }
}
