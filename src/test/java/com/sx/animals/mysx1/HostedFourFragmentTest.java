/*
 * Robolectric tests for FourFragment hosted alone: the banner image, a twelve-sign grid leading to
 * YunShiActivity, five news tabs leading to Web2Activity, and two buttons leading to list
 * activities. open() takes the next started intent, checks its target and builds that activity
 * from it, while asset() parses a bundled JSON file with Gson. As a result, each screen is
 * compared with the same data it was built from.
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sx.animals.mysx1.activity.CGLMActivity;
import com.sx.animals.mysx1.activity.SSCYActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.YunShiActivity;
import com.sx.animals.mysx1.bean.CGLMBean;
import com.sx.animals.mysx1.bean.SSCYBean;
import com.sx.animals.mysx1.bean.XZBKBean;
import com.sx.animals.mysx1.bean.YunShiBean;
import com.sx.animals.mysx1.fragment.FourFragment;
import com.sx.animals.mysx1.utils.ConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostedFourFragmentTest {

    private final FragmentActivity host = Harness.host(new FourFragment());

    /**
     * Idles so that a posted start is recorded, then uses up exactly one started intent.
     */
    private <T extends Activity> T open(Class<T> target) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    private <T> T asset(String name, Class<T> type) throws Exception {
        return new Gson().fromJson(ConvertUtils.toString(host.getAssets().open(name)), type);
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void bannerAndSignsOpenTheirFortune() throws Exception {
        ImageView banner = (ImageView) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        Harness.await(() -> banner.getDrawable() != null);
        assertNotNull(banner.getDrawable());
        RecyclerView signs = list(host, R.id.rv_list);
        assertEquals(12, signs.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            // Each sign's displayed name plus 1.json must be a bundled asset; open throws if any
            // of the twelve is missing, and the stream is closed at once.
            host.getAssets().open(Harness.text(Harness.row(signs, i), R.id.tv_name) + "1.json").close();
        }
        // Position 11 is the one checked end to end, from the tile's name through the fortune
        // screen's contents.
        View tile = Harness.row(signs, 11);
        assertEquals("天蝎座", Harness.text(tile, R.id.tv_name));
        tile.performClick();
        YunShiActivity ys = open(YunShiActivity.class);
        // The tapped position travels as the pos extra; the default of -1 makes a missing extra
        // fail the check.
        assertEquals(11, ys.getIntent().getIntExtra("pos", -1));
        assertEquals("天蝎座", Harness.text(ys, R.id.tv_title));
        assertEquals(R.drawable.txz_bg, shadowOf(ys.findViewById(R.id.iv_bg).getBackground()).getCreatedFromResId());
        YunShiBean.DataBean data = asset("天蝎座1.json", YunShiBean.class).getData();
        RecyclerView grid = list(ys, R.id.rv1), texts = list(ys, R.id.rv2);
        assertEquals(data.getUl().size(), grid.getAdapter().getItemCount());
        // The screen appends a colon to each label from the asset.
        assertEquals(data.getUl().get(0).getLabel() + ":", Harness.text(Harness.row(grid, 0), R.id.tv_label));
        assertEquals(data.getUl().get(0).getValue(), Harness.text(Harness.row(grid, 0), R.id.tv_value));
        assertEquals(data.getCont().size(), texts.getAdapter().getItemCount());
        assertEquals(data.getCont().get(0).getValue(), Harness.text(Harness.row(texts, 0), R.id.tv_value));
    }

    @Test
    public void eachTabListsItsNewsAndARowOpensIt() throws Exception {
        TabLayout tabs = host.findViewById(R.id.tabs);
        String[] names = {"爱情", "八卦", "百科", "趣事", "职场"};
        assertEquals(names.length, tabs.getTabCount());
        RecyclerView rows = list(host, R.id.rv_xzbk);
        // news is declared outside the loop so that, after the last tab, it still holds the fifth
        // tab's list for the final click.
        List<XZBKBean.DataBean.NewsBean> news = null;
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText());
            tabs.getTabAt(i).select();
            news = asset(names[i] + ".json", XZBKBean.class).getData().getNews();
            assertEquals(news.size(), rows.getAdapter().getItemCount());
            // Row 1 is compared rather than row 0, so every tab's list must have at least two
            // entries.
            View row = Harness.row(rows, 1);
            assertEquals(news.get(1).getNewsTitle(), Harness.text(row, R.id.tv_title));
            assertEquals(news.get(1).getNewsShowDetail(), Harness.text(row, R.id.tv_subTitle));
        }
        // The click comes after the last tab was selected, so the opened URL must match that tab's
        // asset.
        Harness.row(rows, 1).performClick();
        Web2Activity web = open(Web2Activity.class);
        assertEquals(news.get(1).getNewsUrl(), shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void boneWeightAndThreeLivesListTheirEntries() throws Exception {
        host.findViewById(R.id.tv_lm).performClick();
        List<CGLMBean.ContentBean> bones = asset("称骨论命.json", CGLMBean.class).getContent();
        RecyclerView rows = list(open(CGLMActivity.class), R.id.rv_home);
        assertEquals(bones.size(), rows.getAdapter().getItemCount());
        View row = Harness.row(rows, 1);
        // Bone-weight values are shown with 两 appended, while the three-lives rows below show
        // their value unchanged.
        assertEquals(bones.get(1).getVal() + "两", Harness.text(row, R.id.tv_val));
        assertEquals(bones.get(1).getMing(), Harness.text(row, R.id.tv_ming));
        assertEquals(bones.get(1).getZhujie(), Harness.text(row, R.id.tv_zj));

        host.findViewById(R.id.tv_cy).performClick();
        List<SSCYBean.ContentBean> lives = asset("三世财运.json", SSCYBean.class).getContent();
        // Both activities use the rv_home list and the same row ids, so the same checks apply with
        // different getters.
        rows = list(open(SSCYActivity.class), R.id.rv_home);
        assertEquals(lives.size(), rows.getAdapter().getItemCount());
        row = Harness.row(rows, 1);
        assertEquals(lives.get(1).getVal(), Harness.text(row, R.id.tv_val));
        assertEquals(lives.get(1).getCaiYun(), Harness.text(row, R.id.tv_ming));
        assertEquals(lives.get(1).getJieShi(), Harness.text(row, R.id.tv_zj));
    }
}
