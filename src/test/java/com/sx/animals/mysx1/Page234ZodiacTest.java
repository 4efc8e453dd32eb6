/*
 * Robolectric tests for two pages of MainActivity, each reached by checking a radio button and
 * then fetching the fragment view from the ViewPager's adapter. On page 2, each of the twelve
 * animal tabs is selected in turn, and its text fields and picture are compared with the bundled
 * 生肖解析.json asset. The page 3 tests tap list rows or text views and read the Intent that
 * MainActivity started. They then build the target activity from that Intent and compare its title
 * and first list row with the matching JSON asset. page() sets the main field that json() and
 * tap() read, so every test calls it first.
 */
package com.sx.animals.mysx1;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sx.animals.mysx1.activity.CGLMActivity;
import com.sx.animals.mysx1.activity.SSCYActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.YunShiActivity;
import com.sx.animals.mysx1.utils.ConvertUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Page 2 (Fragment5) 生肖解析 and page 3 (Fragment4) 运势. */
@RunWith(RobolectricTestRunner.class)
public class Page234ZodiacTest {
    private MainActivity main;

    /**
     * Stores the new activity in main and asserts that checking rb moved the pager to index. It
     * returns the view of the fragment that the adapter's getItem gives for that index.
     */
    private View page(int rb, int index) {
        main = Robolectric.setupActivity(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg_fragment)).check(rb);
        ViewPager pager = main.findViewById(R.id.vp);
        assertEquals(index, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The texts of the views with these ids under v, each followed by |. */
    static String t(View v, int... ids) {
        // For example, two ids whose TextViews show "a" and "b" give "a|b|". An id that is not a
        // TextView fails the cast.
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(((TextView) v.findViewById(id)).getText()).append('|');
        return s.toString();
    }

    private JSONObject json(String asset) throws Exception {
        // Reads the whole asset through the activity set up by page(), so this must run after
        // page().
        return new JSONObject(ConvertUtils.toString(main.getAssets().open(asset)));
    }

    private static String pic(View v, int id) {
        ImageView iv = v.findViewById(id);
        // Falls back to the background when no drawable is set, so an image given either as src or
        // as background is found. getCreatedFromResId gives the resource id the drawable was
        // inflated from.
        int res = shadowOf(iv.getDrawable() != null ? iv.getDrawable() : iv.getBackground())
                .getCreatedFromResId();
        return v.getResources().getResourceEntryName(res);
    }

    private Intent tap(RecyclerView list, int pos) {
        // getNextStartedActivity removes the Intent it returns from the shadow's queue and gives
        // null when no activity was started.
        Harness.row(list, pos).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachAnimalTabFillsItsFieldsAndPicture() throws Exception {
        View p = page(R.id.rb_2, 1);
        TabLayout tabs = p.findViewById(R.id.tabs);
        JSONArray data = json("生肖解析.json").getJSONArray("data");
        // Pinyin in tab order, used only for the expected picture name: i = 4 gives "img_long".
        String[] py = "shu niu hu tu long she ma yang hou ji gou zhu".split(" ");
        // Each entry is "name=label". The name is both the view's id name and the JSON key, and
        // the view must show the label followed by the value. For example "wx=五行:" expects view wx
        // to read "五行:" plus data[i].wx. An empty label means the value alone.
        String[] fields = ("luckcolor=幸运色: lucknumber=幸运数字: luckyflower=能带来好运的花: wx=五行: "
                + "totallifeyunshi= badcolor=不适合的颜色: badnumber=不适合的数字: bmf=本命佛: advantage= "
                + "jobs= wealth= love= health= shortcomings= wordformationcause=").split(" ");
        assertEquals(12, tabs.getTabCount());
        for (int i = 11; i >= 0; i--) { // tab 0 starts selected, so it is drawn again last
            tabs.getTabAt(i).select();
            JSONObject d = data.getJSONObject(i);
            // The tab title's second character must equal the record's zodiac field, which ties
            // tab i to data[i].
            assertEquals(tabs.getTabAt(i).getText().subSequence(1, 2), d.getString("zodiac"));
            for (String f : fields) {
                // The -1 limit keeps the trailing empty string, so "advantage=" splits into two
                // parts and kv[1] is "" rather than out of range.
                String[] kv = f.split("=", -1);
                // Resolves the id by name at runtime. A name with no such id gives 0, and the
                // lookup below then fails.
                int id = main.getResources().getIdentifier(kv[0], "id", main.getPackageName());
                assertEquals(kv[1] + d.getString(kv[0]), ((TextView) p.findViewById(id)).getText().toString());
            }
            assertEquals("img_" + py[i], pic(p, R.id.iv_sx));
        }
    }

    @Test
    public void signOpensItsFortune() throws Exception {
        View p = page(R.id.rb_3, 2);
        // Row 7 of the sign list is expected to be 双鱼座; its titleName extra is checked next.
        Intent it = tap(p.findViewById(R.id.rv_list), 7);
        assertEquals(YunShiActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("双鱼座", it.getStringExtra("titleName"));
        // The activity is built from the captured Intent, so it receives the same extras
        // MainActivity put in.
        YunShiActivity a = Robolectric.buildActivity(YunShiActivity.class, it).setup().get();
        assertEquals("双鱼座运势", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals("双鱼座", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("syz_bg", pic(a.getWindow().getDecorView(), R.id.iv_bg));
        JSONObject data = json("双鱼座1.json").getJSONObject("data");
        JSONObject ul = data.getJSONArray("ul").getJSONObject(0), cont = data.getJSONArray("cont").getJSONObject(0);
        RecyclerView rv1 = a.findViewById(R.id.rv1), rv2 = a.findViewById(R.id.rv2);
        assertEquals(data.getJSONArray("ul").length(), rv1.getAdapter().getItemCount());
        assertEquals(ul.getString("label") + ":|" + ul.getString("value") + "|", t(Harness.row(rv1, 0), R.id.tv_label, R.id.tv_value));
        assertEquals(data.getJSONArray("cont").length(), rv2.getAdapter().getItemCount());
        assertEquals(cont.getString("label") + "|" + cont.getString("value") + "|", t(Harness.row(rv2, 0), R.id.tv_label, R.id.tv_value));
    }

    @Test
    public void animalOpensItsZodiacPage() {
        View p = page(R.id.rb_3, 2);
        // Row 4 of the animal list is the fifth animal, 龙, and the expected URL ends in dragon,
        // the same position as "long" in the test above.
        Intent it = tap(p.findViewById(R.id.rv_sx), 4);
        assertEquals(Web2Activity.class.getName(), it.getComponent().getClassName());
        Web2Activity a = Robolectric.buildActivity(Web2Activity.class, it).setup().get();
        assertEquals("https://cal.mycolordiary.com/html/zodiac/index.html#/dragon",
                shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void lmAndCyOpenTheirLists() throws Exception {
        View p = page(R.id.rb_3, 2);
        p.findViewById(R.id.tv_lm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(CGLMActivity.class.getName(), it.getComponent().getClassName());
        CGLMActivity lm = Robolectric.buildActivity(CGLMActivity.class, it).setup().get();
        JSONObject o = json("称骨论命.json").getJSONArray("content").getJSONObject(0);
        assertEquals("称骨论命", ((TextView) lm.findViewById(R.id.title_text)).getText().toString());
        // The val field is shown with the unit 两 appended; the other three fields are shown
        // unchanged.
        assertEquals(o.get("val") + "两|" + o.get("ming") + "|" + o.get("pizhu") + "|" + o.get("zhujie") + "|",
                t(Harness.row(lm.findViewById(R.id.rv_home), 0),
                        R.id.tv_val, R.id.tv_ming, R.id.tv_pz, R.id.tv_zj));

        p.findViewById(R.id.tv_cy).performClick();
        it = shadowOf(main).getNextStartedActivity();
        assertEquals(SSCYActivity.class.getName(), it.getComponent().getClassName());
        SSCYActivity cy = Robolectric.buildActivity(SSCYActivity.class, it).setup().get();
        o = json("三世财运.json").getJSONArray("content").getJSONObject(0);
        assertEquals("三世财运", ((TextView) cy.findViewById(R.id.title_text)).getText().toString());
        // The 三世财运 rows reuse the ids tv_ming and tv_zj for caiYun and jieShi, and tv_pz is not
        // checked here.
        assertEquals(o.get("val") + "|" + o.get("caiYun") + "|" + o.get("jieShi") + "|",
                t(Harness.row(cy.findViewById(R.id.rv_home), 0),
                        R.id.tv_val, R.id.tv_ming, R.id.tv_zj));
    }
}
