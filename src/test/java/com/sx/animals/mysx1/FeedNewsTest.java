/*
 * Hosts each news fragment and checks its rows and the screen that tapping a row opens. The local
 * tap clicks without idling the looper, unlike DreamPageTest.tap. page builds whichever activity
 * the intent names and returns the URL its WebView last loaded. Fragments fed by the harness API
 * start it first and poll until their adapters fill. The two tests that skip startApi read their
 * rows right after hosting.
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sx.animals.mysx1.activity.ExpertDesActivity;
import com.sx.animals.mysx1.activity.NewsDetailActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.WebActivity;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.fragment.ExpertFragment;
import com.sx.animals.mysx1.fragment.HomeFragment;
import com.sx.animals.mysx1.fragment.HotListFragment;
import com.sx.animals.mysx1.fragment.JRNewsFragment;
import com.sx.animals.mysx1.fragment.SMNewsFragment;
import com.sx.animals.mysx1.fragment.XZNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedNewsTest {

    /**
     * Treats a RecyclerView with no adapter yet as empty, so polls can run before the first
     * response arrives.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Taps the row and returns the intent it started. */
    private static Intent tap(Activity a, RecyclerView rv, int pos) {
        Harness.row(rv, pos).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Starts the web screen the intent names and returns the URL its WebView was given. */
    @SuppressWarnings("unchecked")
    private static String page(Intent i) throws Exception {
        // Loads the activity class named in the intent, so one helper serves both WebActivity and
        // Web2Activity. The cast is unchecked, hence the suppression.
        Class<? extends Activity> c =
                (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        return shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void homeTabsListTheirSubcatAndRowShowsSummaryThenBody() throws Exception {
        Harness.startApi();
        FragmentActivity a = Harness.host(new HomeFragment());
        final RecyclerView rv = a.findViewById(R.id.rv_chart);
        TabLayout tabs = a.findViewById(R.id.tabs);
        // The first title expected on each of the five tabs, in tab order.
        String[] first = {"多地推出住房以旧换新", "银行推出新款储蓄产品", "小店经济回暖", "春季消费开局良好",
                "投资者更看重长期回报"};
        // The first tab is asked for twice; a late second answer would overwrite the next tab's.
        Harness.awaitCalls();
        for (int t = 0; t < first.length; t++) {
            tabs.getTabAt(t).select();
            final String want = first[t];
            // Waits until row 0 shows this tab's first title, because the adapter may still hold
            // the previous tab's rows. Each tab must then list exactly two rows.
            Harness.await(() -> count(rv) > 0 && want.equals(Harness.text(Harness.row(rv, 0), R.id.tv_title)));
            assertEquals(want, Harness.text(Harness.row(rv, 0), R.id.tv_title));
            assertEquals(2, count(rv));
        }
        Intent i = tap(a, rv, 1);
        assertEquals(NewsDetailActivity.class.getName(), i.getComponent().getClassName());
        // Row 1 of the last tab passes its id as the api extra.
        assertEquals("764002", i.getStringExtra("api"));
        // Built with create() only. tv_event first shows the summary and later the fetched body,
        // so it is read both before and after the wait.
        final Activity d = Robolectric.buildActivity(NewsDetailActivity.class, i).create().get();
        assertEquals("上市公司重视分红", Harness.text(d, R.id.tv_title));
        assertEquals("2024-03-06 10:05", Harness.text(d, R.id.tv_ptime));
        assertEquals("多家上市公司提高分红比例。", Harness.text(d, R.id.tv_event));
        Harness.await(() -> Harness.text(d, R.id.tv_event).startsWith("多家上市公司宣布提高分红。"));
        // The body can span several lines; only its first line is compared.
        assertEquals("多家上市公司宣布提高分红。", Harness.text(d, R.id.tv_event).split("\n")[0]);
    }

    @Test
    public void hotListRowOpensNewsDetail() throws Exception {
        Harness.startApi();
        FragmentActivity a = Harness.host(new HotListFragment());
        final RecyclerView rv = a.findViewById(R.id.rv_chart);
        Harness.await(() -> count(rv) > 0);
        assertEquals(6, count(rv));
        View row = Harness.row(rv, 1);
        assertEquals("李迅雷", Harness.text(row, R.id.tv_title));
        assertEquals("居民储蓄的新变化", Harness.text(row, R.id.tv_subTitle));
        // Row 1 opens the detail screen with its summary as titleName and its id as api.
        Intent i = tap(a, rv, 1);
        assertEquals(NewsDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("存钱方式正在变得多样。", i.getStringExtra("titleName"));
        assertEquals("900002", i.getStringExtra("api"));
    }

    @Test
    public void expertTapListsOnlyThatAuthorsItems() throws Exception {
        Harness.startApi();
        FragmentActivity a = Harness.host(new ExpertFragment());
        RecyclerView hot = a.findViewById(R.id.rv_hot);
        RecyclerView all = a.findViewById(R.id.rv_all);
        assertEquals(3, count(hot));
        assertEquals(11, count(all));
        assertEquals("巴曙松", Harness.text(Harness.row(hot, 2), R.id.tv_label));
        assertEquals("任泽平", Harness.text(Harness.row(all, 6), R.id.tv_label));
        // Row 6 of the full list opens ExpertDesActivity for the author it shows. That screen must
        // list two items, both labelled with the same name.
        Intent i = tap(a, all, 6);
        assertEquals(ExpertDesActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("任泽平", i.getStringExtra("titleName"));
        Activity d = Robolectric.buildActivity(ExpertDesActivity.class, i).setup().get();
        final RecyclerView rv = d.findViewById(R.id.rv_home);
        Harness.await(() -> count(rv) > 0);
        assertEquals(2, count(rv));
        assertEquals("任泽平", Harness.text(Harness.row(rv, 1), R.id.tv_title));
        assertEquals("谈谈今年的消费走势", Harness.text(Harness.row(rv, 0), R.id.tv_subTitle));
        assertEquals("城市发展看人口流向", Harness.text(Harness.row(rv, 1), R.id.tv_subTitle));
    }

    @Test
    public void jrNewsRowOpensWebOnJrDes() throws Exception {
        Harness.startApi();
        FragmentActivity a = Harness.host(new JRNewsFragment());
        final RecyclerView rv = a.findViewById(R.id.rv_chart);
        Harness.await(() -> count(rv) > 0);
        assertEquals(3, count(rv));
        assertEquals("多地发放消费券", Harness.text(Harness.row(rv, 1), R.id.tv_title));
        Intent i = tap(a, rv, 1);
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        // The web screen receives JR_DES with the row's link appended.
        assertEquals(Constant.JR_DES + "http://news.stand-in.example/jr/2.html", page(i));
    }

    @Test
    public void jrNewsFailingAfterTheScreenIsLeftShowsNothing() throws Exception {
        Harness.startApi();
        String address = Constant.JR_NEWS;
        // Swaps the shared static address for one the harness does not serve, so the request
        // fails. The finally block restores it, because Constant.JR_NEWS is a static that later
        // tests in the same process would read.
        Constant.JR_NEWS = address.replace("/109-35", "/109-0"); // not served: HTTP 404
        try {
            Harness.leaveAndAwaitCalls(
                    Harness.host(Robolectric.buildActivity(FragmentActivity.class), new JRNewsFragment()));
        } finally {
            Constant.JR_NEWS = address;
        }
    }

    @Test
    public void smNewsRowOpensItsShareurl() throws Exception {
        FragmentActivity a = Harness.host(new SMNewsFragment());
        RecyclerView rv = a.findViewById(R.id.rv_chart);
        assertEquals(3, count(rv));
        assertEquals("天干地支怎么排", Harness.text(Harness.row(rv, 2), R.id.tv_title));
        Intent i = tap(a, rv, 2);
        assertEquals(Web2Activity.class.getName(), i.getComponent().getClassName());
        // Web2Activity loads row 2's share URL unchanged.
        assertEquals("http://www.example.com/page/ml/3.html", page(i));
    }

    @Test
    public void xzNewsRowOpensItsSourceUrl() throws Exception {
        FragmentActivity a = Harness.host(new XZNewsFragment());
        RecyclerView rv = a.findViewById(R.id.rv_chart);
        assertEquals(3, count(rv));
        assertEquals("四大元素是什么", Harness.text(Harness.row(rv, 1), R.id.tv_title));
        assertEquals("火、土、风、水四象简介", Harness.text(Harness.row(rv, 1), R.id.tv_subTitle));
        Intent i = tap(a, rv, 1);
        assertEquals(Web2Activity.class.getName(), i.getComponent().getClassName());
        // Row 1's source URL is loaded unchanged, like the share URL above.
        assertEquals("http://www.example.com/page/xz/2.html", page(i));
    }
}
