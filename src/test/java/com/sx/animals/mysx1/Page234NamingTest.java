/*
 * Tests the fourth page of MainActivity (button rb_4, pager position 3). Tapping its rv_list tiles
 * starts the naming screens. QM1Activity lists boy names in green and girl names in pink, and
 * keeps them when a load fails or comes back empty. The other naming screens and the zodiac screen
 * show their fields, and the surname lookup validates input and then fills tv_1 to tv_7 or shows a
 * toast. Tests that reach the API call Harness.startApi before page().
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sx.animals.mysx1.activity.QM1Activity;
import com.sx.animals.mysx1.activity.QM2Activity;
import com.sx.animals.mysx1.activity.QM3Activity;
import com.sx.animals.mysx1.activity.SXQMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Page 4 (Fragment3): 取名 tiles and 姓氏查询. */
@RunWith(RobolectricTestRunner.class)
public class Page234NamingTest {
    /**
     * Kept so that the leaving test can drive the activity's lifecycle while a lookup is pending.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View page;

    /**
     * Must run before tap and lookUp, which read main and page.
     */
    private void page() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((RadioGroup) main.findViewById(R.id.rg_fragment)).check(R.id.rb_4);
        ViewPager pager = main.findViewById(R.id.vp);
        page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
    }

    private Intent tap(int tile) {
        // The tile index is the adapter position in rv_list: 0 is 单, 1 is 双, 2 to 7 are the other
        // titles, and 12 is 辰龙.
        Harness.row(page.findViewById(R.id.rv_list), tile).performClick();
        // Returns null if the tap started nothing, and callers then fail on getComponent.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Texts of the visible TextViews under v, each followed by |. */
    private static String texts(View v) {
        // An invisible view contributes nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Walks the children depth-first in child order; for example, a row whose only visible
        // TextView shows 浩 yields "浩|".
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    private static String names(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        // Joins the text of every row, giving strings such as "浩|轩|睿|晨|".
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            s.append(texts(Harness.row(rv, i)));
        }
        return s.toString();
    }

    /** Waits for the rows to show names, then checks that each is in the colour. */
    private void expect(RecyclerView rv, String names, int color) throws Exception {
        // Waits until the whole joined string matches, then repeats the comparison so a mismatch
        // is reported with both strings.
        Harness.await(() -> names.equals(names(rv)));
        assertEquals(names, names(rv));
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Every row's tv_name colour must equal the resolved colour resource.
            assertEquals(rv.getResources().getColor(color),
                    ((TextView) Harness.row(rv, i).findViewById(R.id.tv_name)).getCurrentTextColor());
        }
    }

    private void lookUp(String name) {
        ((EditText) page.findViewById(R.id.et_num)).setText(name);
        page.findViewById(R.id.bt_check).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
    }

    @Test
    public void singleAndDoubleListBoyNamesGreenAndGirlNamesPink() throws Exception {
        Harness.startApi();
        page();
        // Per list: the type, the boy names shown on the first tab, then the girl names shown on
        // tab 1.
        String[][] want = {{"单", "浩|轩|睿|晨|", "怡|婷|萱|悦|"},
                {"双", "子墨|浩然|宇轩|俊杰|明远|", "雨桐|欣怡|梓涵|诗琪|若曦|"}};
        for (int i = 0; i < want.length; i++) {
            Intent it = tap(i);
            assertEquals(QM1Activity.class.getName(), it.getComponent().getClassName());
            assertEquals(want[i][0] + "字取名", it.getStringExtra("titleName"));
            assertEquals(want[i][0], it.getStringExtra("type"));
            QM1Activity a = Robolectric.buildActivity(QM1Activity.class, it).setup().get();
            RecyclerView rv = a.findViewById(R.id.rv_home);
            expect(rv, want[i][1], R.color.green);
            ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
            expect(rv, want[i][2], R.color.pink);
        }
    }

    @Test
    public void failedOrEmptyAnswerKeepsTheNames() throws Exception {
        Harness.startApi();
        QM1Activity a = Robolectric.buildActivity(QM1Activity.class,
                new Intent().putExtra("titleName", "单字取名").putExtra("type", "单")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_home);
        expect(rv, "浩|轩|睿|晨|", R.color.green);
        // Reflection sets the private url and calls getNetData directly, so a chosen page can be
        // requested on a screen that is already showing names.
        Field url = QM1Activity.class.getDeclaredField("url");
        Method load = QM1Activity.class.getDeclaredMethod("getNetData");
        url.setAccessible(true);
        load.setAccessible(true);
        for (String p : new String[]{"x", "9"}) { // page x: HTTP 400; page 9: past the end, []
            // Reset so that a toast from the previous round is not read as this round's.
            ShadowToast.reset();
            url.set(a, "http://203.0.113.10:8088/api/report/singleboyname?page=" + p);
            load.invoke(a);
            // The latest dialog, once hidden, is taken as the sign that the request has ended.
            Harness.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            // Only the HTTP 400 round shows net_failed; the empty page shows no toast, and both
            // rounds leave the names as they were.
            assertEquals(p.equals("x") ? a.getString(R.string.net_failed) : null,
                    ShadowToast.getTextOfLatestToast());
            assertEquals("浩|轩|睿|晨|", names(rv));
        }
        // Repeats the load while Harness answers with ERROR_PAGE, which must also show net_failed
        // and keep the names.
        Harness.answering(Harness.ERROR_PAGE, () -> {
            load.invoke(a);
            return null;
        });
        assertEquals(a.getString(R.string.net_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("浩|轩|睿|晨|", names(rv));
    }

    @Test
    public void otherTitlesListTheirFields() {
        page();
        // Six titles; title i is tile i + 2.
        String[] titles = "英文 小名 诗词 论语 四字 双胞胎".split(" ");
        String[] want = {"Grace|五行:木|含义:优雅、仁慈|命运:性情温和，人缘很好|",
                "豆豆|含义:小巧可爱，健康结实|",
                "清和|五行:水水|诗词:春风清且和，万物自生长|八字得分:92|",
                "知新|五行:火金|诗词:温故而知新|八字得分:91|",
                "欧阳明远|五行:土土火土|拼音:ōu yáng míng yuǎn|",
                "老大|晨阳|拼音:chén yáng|老二|晨星|拼音:chén xīng|"};
        for (int i = 0; i < want.length; i++) {
            Intent it = tap(i + 2);
            // The first five go to QM2Activity; 双胞胎 (i = 5) goes to QM3Activity, whose row shows
            // two names, each with its pinyin.
            Class<? extends Activity> c = i < 5 ? QM2Activity.class : QM3Activity.class;
            assertEquals(c.getName(), it.getComponent().getClassName());
            assertEquals(titles[i] + "取名", it.getStringExtra("titleName"));
            Activity a = Robolectric.buildActivity(c, it).setup().get();
            // The whole visible text of the first row is compared, so any added or hidden field
            // changes the string.
            assertEquals(want[i], texts(Harness.row(a.findViewById(R.id.rv_home), 0)));
        }
    }

    @Test
    public void zodiacTileShowsPictureAndTopics() throws Exception {
        Harness.startApi();
        page();
        Intent it = tap(12);
        assertEquals(SXQMActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("辰龙", it.getStringExtra("title"));
        SXQMActivity a = Robolectric.buildActivity(SXQMActivity.class, it).setup().get();
        assertEquals("辰龙", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        int pic = shadowOf(((ImageView) a.findViewById(R.id.iv_pic)).getDrawable()).getCreatedFromResId();
        assertEquals(R.drawable.sxd_long_big, pic);
        RecyclerView rv = a.findViewById(R.id.rv_home);
        Harness.await(() -> rv.getAdapter() != null);
        // The adapter is set asynchronously, and the dragon has two topics.
        assertEquals(2, rv.getAdapter().getItemCount());
        String topics = names(rv);
        // Each topic's title is followed by its text: the first text begins 龙在水中游, and the second
        // title begins after a |.
        assertTrue(topics, topics.startsWith("属龙宝宝起名宜用字|龙在水中游"));
        assertTrue(topics, topics.contains("|属龙宝宝起名忌用字|龙"));
        // A second screen built while ERROR_PAGE is answered must show net_failed; a is used here
        // only to look up the string.
        Harness.answering(Harness.ERROR_PAGE, () -> {
            Robolectric.buildActivity(SXQMActivity.class, it).setup();
            return null;
        });
        assertEquals(a.getString(R.string.net_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void surnameInputIsChecked() {
        page();
        // A single space counts as empty input.
        lookUp(" ");
        assertEquals("请输入需要查询的姓氏", ShadowToast.getTextOfLatestToast());
        // Both a Latin letter and a two-character surname are rejected with 请输入汉字.
        for (String wrong : new String[]{"a", "张三"}) {
            ShadowToast.reset();
            lookUp(wrong);
            assertEquals("请输入汉字", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void leavingWhileTheLookupIsOutShowsNothing() throws Exception {
        Harness.startApi();
        page();
        ((EditText) page.findViewById(R.id.et_num)).setText("张");
        page.findViewById(R.id.bt_check).performClick();
        // Taps check and leaves the page before the answer arrives; any checking happens inside
        // Harness.leaveAndAwaitCalls.
        Harness.leaveAndAwaitCalls(controller);
    }

    @Test
    public void oneCharacterFillsItsFields() throws Exception {
        Harness.startApi();
        page();
        lookUp("张");
        Harness.await(() -> ((TextView) page.findViewById(R.id.tv_7)).length() > 0);
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7}) {
            s.append(((TextView) page.findViewById(id)).getText()).append('|');
        }
        // All seven fields are compared exactly, each followed by |.
        assertEquals("张|XTAY|弓|7|zhāng|张：姓氏；也指拉开、展开。|"
                + "张，本义是把弓弦拉开。引申为展开、张贴。作姓氏时，是常见的大姓之一。|", s.toString());
    }

    @Test
    public void otherMessageIsToasted() throws Exception {
        Harness.startApi();
        page();
        lookUp("龘");
        // For 龘 the lookup ends with the toast 查询不到该字 rather than filled fields, so the wait polls
        // the latest toast.
        Harness.await(() -> "查询不到该字".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("查询不到该字", ShadowToast.getTextOfLatestToast());
    }
}
