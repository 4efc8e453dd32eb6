/*
 * Drives the fifth page of MainActivity under Robolectric. Checking the fifth radio button moves
 * the ViewPager to index 4, and each test works on that page's view or on a screen started from
 * it. The static helpers tap a view, capture the intent it started and build the target activity
 * from that intent, so the other dream tests import them. Tests that reach the network start the
 * harness API first. They then wait on toast counts or adapter sizes before asserting, and the two
 * error tests also hand a live controller to Harness.leaveAndAwaitCalls.
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sx.animals.mysx1.activity.JMActivity;
import com.sx.animals.mysx1.activity.JMDesActivity;
import com.sx.animals.mysx1.activity.JRDQActivity;
import com.sx.animals.mysx1.activity.JRDQDesActivity;
import com.sx.animals.mysx1.activity.KYLFActivity;
import com.sx.animals.mysx1.activity.MLActivity;
import com.sx.animals.mysx1.activity.MengDesActivity;
import com.sx.animals.mysx1.activity.SXXGActivity;
import com.sx.animals.mysx1.activity.ZXJXActivity;
import com.sx.animals.mysx1.views.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Page 5 (Fragment2): dream categories, keyword search and the five tiles. */
@RunWith(RobolectricTestRunner.class)
public class DreamPageTest {
    /**
     * Set by page() together with main. The search error test passes this controller to
     * Harness.leaveAndAwaitCalls.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Builds and sets up a fresh MainActivity, stores it and its controller in the fields, and
     * returns the fifth page's root view. Call it before tile or tap(main, ...), because those
     * read main.
     */
    private View page() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((RadioGroup) main.findViewById(R.id.rg_fragment)).check(R.id.rb_5);
        ViewPager pager = main.findViewById(R.id.vp);
        // rb_5 must map to pager index 4. Asserting here fails fast when the radio group stops
        // switching pages, before any lookup runs on the wrong fragment.
        assertEquals(4, pager.getCurrentItem());
        // The lookups that follow need getItem(4) to return a fragment whose view is already
        // inflated.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(4).getView();
    }

    /** Opens page 5 and taps one of its tiles. */
    private Intent tile(int id) {
        View page = page();
        return tap(main, page.findViewById(id));
    }

    /**
     * Checks that the intent names target before building it. A tap that opened the wrong screen
     * then fails here with both class names, not later as a cast or lookup error. setup() takes
     * the activity through to resumed.
     */
    static <T extends Activity> T start(Class<T> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    /**
     * Returns the next intent recorded on from's shadow, or null when the click started nothing.
     * For fragments, pass the host activity.
     */
    static Intent tap(Activity from, View view) {
        click(view);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps and runs the main looper, which re-arms ButterKnife's debounced clicks. */
    static void click(View view) {
        view.performClick();
        // moleTileSwitchesBetweenTheFaces depends on this idle, because it clicks the same button
        // twice in a row.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the TextView with the given id inside the row at pos. If the row has no such view,
     * getText throws NullPointerException.
     */
    static String cell(RecyclerView list, int pos, int id) {
        return ((TextView) Harness.row(list, pos).findViewById(id)).getText().toString();
    }

    /**
     * Collects that cell for every adapter position, in order. An empty adapter gives an empty
     * list, and comparing with asList checks both contents and order.
     */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) out.add(cell(list, p, id));
        return out;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text of the TitleBar's titleTV field. A screen without a titlebar view throws
     * here.
     */
    static String title(Activity a) {
        return ((TitleBar) a.findViewById(R.id.titlebar)).titleTV.getText().toString();
    }

    /**
     * Returns the resource id Robolectric recorded when it created the drawable, so images can be
     * compared by R.drawable id.
     */
    static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /** Types the keyword, taps 查询 and waits for the toast that ends the request. */
    static void search(View screen, String keyword) throws Exception {
        ((EditText) screen.findViewById(R.id.et_num)).setText(keyword);
        // The toast count is taken before the click, so the wait ends on a new toast even when an
        // earlier search showed the same message.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.bt_check).performClick();
        Harness.await(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void categoryTileListsItsDreamsAndARowShowsItsText() {
        // rv_jm holds the ten category tiles. Each tile is tapped in turn, and its intent must
        // carry its index as pos and its shown name as titleName.
        RecyclerView tiles = page().findViewById(R.id.rv_jm);
        assertEquals(10, tiles.getAdapter().getItemCount());
        for (int t = 0; t < 10; t++) {
            Intent i = tap(main, Harness.row(tiles, t));
            assertEquals(t, i.getIntExtra("pos", -1));
            assertEquals(cell(tiles, t, R.id.tv_name), i.getStringExtra("titleName"));
            RecyclerView rows = start(JMActivity.class, i).findViewById(R.id.rv_home);
            // This only checks that each category has at least two rows. Exact rows are checked
            // for position 5 below.
            assertTrue(rows.getAdapter().getItemCount() >= 2);
        }
        Intent i = tap(main, Harness.row(tiles, 5));
        JMActivity jm = start(JMActivity.class, i);
        assertEquals("动物类", title(jm));
        RecyclerView rows = jm.findViewById(R.id.rv_home);
        // The rows keep the category's data order. The dog dream is at index 1, which the tap
        // below relies on.
        assertEquals(asList("梦见蛇", "梦见狗", "梦见鱼"), column(rows, R.id.tv_title));
        JMDesActivity des = start(JMDesActivity.class, tap(jm, Harness.row(rows, 1)));
        assertEquals("梦见狗", title(des));
        // The description begins with the dream name followed by a full-width colon.
        assertTrue(text(des, R.id.tv_des).startsWith("梦见狗："));
    }

    @Test
    public void keywordSearchSurvivesAnErrorPageAndLeavingTheScreen() throws Exception {
        View page = page();
        String failed = main.getString(R.string.net_failed);
        // While the harness answers with its error page, the search must end in the net_failed
        // toast. A MengDesActivity set up in the same window must not throw.
        Harness.answering(Harness.ERROR_PAGE, () -> {
            search(page, "蛇");
            assertEquals(failed, ShadowToast.getTextOfLatestToast());
            // After this reset, the assertion below the block can only pass if MengDesActivity's
            // own request also ends in the net_failed toast.
            ShadowToast.reset();
            Robolectric.buildActivity(MengDesActivity.class,
                    new Intent().putExtra("id", "1001").putExtra("titleName", "梦见蛇")).setup();
            return null;
        });
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        Harness.startApi();
        // This click sends a request without waiting for it. The controller is then handed to
        // leaveAndAwaitCalls so the response can arrive after the screen is left.
        page.findViewById(R.id.bt_check).performClick();
        Harness.leaveAndAwaitCalls(controller);
    }

    @Test
    public void keywordListsTheServersMatchesAndARowShowsTheDreamsLines() throws Exception {
        Harness.startApi();
        View page = page();
        search(page, "蛇");
        assertEquals("查询成功", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = page.findViewById(R.id.rv_meng);
        // The rows show four server matches in server order. Row 1 is both read and tapped below.
        assertEquals(asList("梦见蛇", "梦见白蛇", "梦见被蛇咬", "梦见蛇追自己"), column(rows, R.id.tv_title));
        assertEquals("梦见白蛇，寓意贵人相助。", cell(rows, 1, R.id.tv_des));
        Intent i = tap(main, Harness.row(rows, 1));
        // Row 1's intent carries its dream id as a string.
        assertEquals("1002", i.getStringExtra("id"));
        MengDesActivity des = start(MengDesActivity.class, i);
        assertEquals("梦见白蛇", title(des));
        RecyclerView lines = des.findViewById(R.id.rv_home);
        // MengDesActivity fills its lines after setup, so the test polls until the adapter has
        // rows.
        Harness.await(() -> lines.getAdapter().getItemCount() > 0);
        assertEquals(asList("梦见白蛇，说明身边有人愿意帮你。", "白蛇绕身，表示家中和睦。",
                "未婚的人梦见白蛇，感情会有好消息。"), column(lines, R.id.tv_time));
    }

    @Test
    public void blankKeywordAsksForOneAndSendsNothing() {
        View page = page();
        ((EditText) page.findViewById(R.id.et_num)).setText("  ");
        // The dialog count is taken first. An unchanged count after the click shows that no wait
        // dialog opened for a whitespace-only keyword.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(page.findViewById(R.id.bt_check));
        assertEquals("请输入需要查询的关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void keywordWithoutMatchesKeepsThePreviousRows() throws Exception {
        Harness.startApi();
        View page = page();
        search(page, "大海");
        // The first search fills the list with one row. This second search finds nothing, and that
        // row must stay in place.
        search(page, "恐龙");
        assertEquals("没有查到相关数据", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("梦见大海"), column(page.findViewById(R.id.rv_meng), R.id.tv_title));
    }

    @Test
    public void festivalTileHasBothCalendarsAndARowShowsTheFestival() throws Exception {
        JRDQActivity jr = start(JRDQActivity.class, tile(R.id.ll_jrdq));
        TabLayout tabs = jr.findViewById(R.id.tabs);
        // Tab 0 is the solar calendar and tab 1 the lunar one. Selecting a tab swaps the rows of
        // the same RecyclerView, which is why rows is reused.
        assertEquals(asList("阳历", "农历"), asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText()));
        RecyclerView rows = jr.findViewById(R.id.rv_home);
        assertEquals(asList("元旦", "植树节", "劳动节", "国庆节"), column(rows, R.id.tv_title));
        tabs.getTabAt(1).select();
        assertEquals(asList("春节", "元宵节", "端午节", "中秋节", "重阳节"), column(rows, R.id.tv_title));
        // tv_time of a lunar row shows its lunar date.
        assertEquals("正月初一", cell(rows, 0, R.id.tv_time));
        JRDQDesActivity des = start(JRDQDesActivity.class, tap(jr, Harness.row(rows, 0)));
        assertEquals("春节", title(des));
        // The detail heading joins the name and the date, with the date in full-width parentheses.
        assertEquals("春节（正月初一）", text(des, R.id.tv_title));
        assertEquals("一年中最重要的节日，贴春联、吃团圆饭、拜年。", text(des, R.id.tv_des));
        ImageView pic = des.findViewById(R.id.iv_pic);
        // The picture is set after setup, so the test polls for a drawable.
        Harness.await(() -> pic.getDrawable() != null);
        assertNotNull(pic.getDrawable());
    }

    @Test
    public void festivalWithoutItsFileShowsNothingAndClosesTheWait() {
        // The asset path does not exist. The screen must still finish setup, leave the heading
        // empty and dismiss its wait dialog, which must have been shown, or getLatestDialog would
        // return null.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), JRDQDesActivity.class)
                .putExtra("file", "jr/无.json");
        JRDQDesActivity des = start(JRDQDesActivity.class, i);
        assertEquals("", text(des, R.id.tv_title));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mingLiListsEightRowsEachOpeningItsText() throws Exception {
        MLActivity ml = start(MLActivity.class, tile(R.id.ll_mlfx));
        RecyclerView rows = ml.findViewById(R.id.rv_home);
        List<String> names = column(rows, R.id.tv_title);
        assertEquals(8, names.size());
        assertEquals("1.创造与自信", names.get(0));
        assertEquals("8.和平与智慧", names.get(7));
        // i keeps the last intent, row 7's, so the screen built after the loop is for the eighth
        // entry.
        Intent i = null;
        for (int r = 0; r < 8; r++) {
            i = tap(ml, Harness.row(rows, r));
            assertEquals(names.get(r), i.getStringExtra("title"));
            // Each row passes an asset URL built from its own title. The open below throws
            // IOException if that asset is absent.
            assertEquals("file:///android_asset/ml/" + names.get(r) + ".txt", i.getStringExtra("url"));
            ml.getAssets().open("ml/" + names.get(r) + ".txt").close();
        }
        SXXGActivity page = start(SXXGActivity.class, i);
        assertEquals("8.和平与智慧", title(page));
        // SXXGActivity with its tabs hidden serves a single text. The face tile below uses the
        // same class with nine tabs.
        assertEquals(View.GONE, page.findViewById(R.id.tabs).getVisibility());
        assertEquals(i.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void moleTileSwitchesBetweenTheFaces() {
        ZXJXActivity zx = start(ZXJXActivity.class, tile(R.id.ll_zxfx));
        TitleBar bar = zx.findViewById(R.id.titlebar);
        ImageView face = zx.findViewById(R.id.iv_pic);
        assertEquals("切换性别", bar.rightBN.getText().toString());
        // The boy face shows first. Each tap of the right button then alternates the faces: girl,
        // then boy.
        assertEquals(R.drawable.boy_face, resId(face.getBackground()));
        click(bar.rightBN);
        assertEquals(R.drawable.girl_face, resId(face.getBackground()));
        click(bar.rightBN);
        assertEquals(R.drawable.boy_face, resId(face.getBackground()));
    }

    @Test
    public void charmTileShowsSeventeenCaptionedImages() throws Exception {
        KYLFActivity k = start(KYLFActivity.class, tile(R.id.ll_kylf));
        RecyclerView rows = k.findViewById(R.id.rv_chart);
        List<String> names = column(rows, R.id.tv_name);
        assertEquals(17, names.size());
        assertEquals("爱情符", names.get(0));
        assertEquals("壮胆符", names.get(16));
        // With 17 entries the last row is 16. Its image is set after binding, so the test polls
        // for it.
        ImageView last = Harness.row(rows, 16).findViewById(R.id.iv_pic);
        Harness.await(() -> last.getDrawable() != null);
        assertNotNull(last.getDrawable());
    }

    @Test
    public void faceTileHasNineTabsEachLoadingItsText() throws Exception {
        // tile returns the intent directly, so the title extra is checked before the screen is
        // built.
        Intent i = tile(R.id.ll_mxfx);
        assertEquals("面相分析", i.getStringExtra("title"));
        SXXGActivity mx = start(SXXGActivity.class, i);
        TabLayout tabs = mx.findViewById(R.id.tabs);
        WebView web = mx.findViewById(R.id.web);
        assertEquals(9, tabs.getTabCount());
        // Before any tab is selected, the WebView already shows the nose text.
        assertEquals("file:///android_asset/mxfx/mx_鼻子.txt", shadowOf(web).getLastLoadedUrl());
        // Going from tab 8 down to 0 makes every select a change of tab. That includes tab 0,
        // which TabLayout selects by default, so selecting it first would be a reselect.
        for (int t = 8; t >= 0; t--) {
            tabs.getTabAt(t).select();
            // The asset name is built from the tab's own label. A tab whose label and file name
            // differ fails here or at the open below.
            String part = "mxfx/mx_" + tabs.getTabAt(t).getText() + ".txt";
            assertEquals("file:///android_asset/" + part, shadowOf(web).getLastLoadedUrl());
            mx.getAssets().open(part).close();
        }
        // The WebView decodes these text assets as GBK.
        assertEquals("gbk", web.getSettings().getDefaultTextEncodingName());
    }
}
