/*
 * Tests page 1 of MainActivity: the rotating banner, the news tabs and their rows, and the
 * shortcuts to 24节气, fingerprints and 生肖优缺. Each shortcut test taps a view, checks the intent it
 * started, and then builds the target screen from that intent. The static helpers tap, started,
 * loaded and assertAsset are shared with Page1PairingTest. A test must call page1() before open or
 * started(main, …), because page1 sets main.
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.sx.animals.mysx1.activity.JieQiActivity;
import com.sx.animals.mysx1.activity.SXXGActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.Web3Activity;
import com.sx.animals.mysx1.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Page 1 (Fragment1): banner, news tabs, shortcuts iv_24jq/iv_dgzr/ll_zwfx and ll_sxyq. */
@RunWith(RobolectricTestRunner.class)
public class Page1Test {
    /**
     * Set by page1(); open and the tests read it to get the intents that page 1 started.
     */
    private MainActivity main;

    /** MainActivity on its default page rb_1; returns Fragment1's view. */
    private View page1() {
        // Each call builds a new MainActivity and replaces main, so every call returns a fresh
        // view.
        main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    /** Taps the page's view and returns the intent it started, checked to target the class. */
    private Intent open(int id, Class<?> target) {
        tap(page1().findViewById(id));
        return started(main, target);
    }

    /**
     * A tap in a frame of its own. ButterKnife's click debouncer re-arms through the main looper
     * between a user's taps; a test that ended right after a tap leaves it disarmed (its queue is
     * dropped), so it is re-armed here as the looper would have.
     */
    static void tap(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        // Idling runs the re-arm and any work that the click posted, before the caller reads a
        // started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity from, Class<?> target) {
        // Robolectric removes the intent from its queue when it is returned; if nothing was
        // started, the null result fails with a NullPointerException on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the web screen with the intent and returns the URL its WebView loaded. */
    static String loaded(Class<? extends Activity> screen, Intent intent) {
        Activity web = Robolectric.buildActivity(screen, intent).setup().get();
        return shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
    }

    /** Fails unless the file:///android_asset/ page is bundled. */
    static void assertAsset(Activity a, String url) throws Exception {
        // Removing the prefix leaves the path inside assets (for example sxpd/虎鼠.html); open
        // throws when that file is absent, and the stream is closed at once.
        a.getAssets().open(url.replace("file:///android_asset/", "")).close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerTurnsThroughThreeImages() throws Exception {
        // The banner's first child is taken to be the ImageView showing the current slide.
        ImageView image = (ImageView) ((ViewGroup) page1().findViewById(R.id.banner)).getChildAt(0);
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // In round 0 the baseline is 0, the value pixel returns when there is no drawable, so
            // the wait is for the first image; later rounds wait for the centre colour to change
            // from the previous one.
            int last = i == 0 ? 0 : shown.get(i - 1);
            Harness.await(() -> pixel(image) != last);
            shown.add(pixel(image));
            // Moves the looper clock three seconds ahead so the banner turns to its next image.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // The first three centre colours must all differ and the fourth must equal the first: a
        // cycle of three that wraps, such as A, B, C, A.
        assertEquals(3, new HashSet<>(shown.subList(0, 3)).size());
        assertEquals(shown.get(0), shown.get(3));
    }

    private static int pixel(ImageView image) {
        if (image.getDrawable() == null) {
            return 0;
        }
        // Glide may set its own drawable type, and a plain BitmapDrawable is handled as well; any
        // other drawable type fails the cast.
        Bitmap b = image.getDrawable() instanceof GlideBitmapDrawable
                ? ((GlideBitmapDrawable) image.getDrawable()).getBitmap()
                : ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel stands in for the whole image, so two images with the same centre
        // colour would count as one.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void newsTabsListTheirOwnNewsAndRowOpensWeb2() {
        View page = page1();
        TabLayout tabs = page.findViewById(R.id.tabs);
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Each entry holds the tab's title and the titles of its first and third rows; every tab
        // lists three rows.
        String[][] tabFirstLast = {{"星座百科", "星座的由来", "太阳星座与月亮星座"},
                {"星座爱情", "火象星座的恋爱方式", "约会聊什么好"},
                {"星座八卦", "哪个星座最爱聊天", "哪个星座最爱睡懒觉"},
                {"星座趣事", "星座和口味", "星座和旅行"},
                {"星座职场", "适合当领导的星座", "怎样和上司相处"}};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < tabFirstLast.length; i++) {
            tabs.getTabAt(i).select();
            assertEquals(tabFirstLast[i][0], tabs.getTabAt(i).getText());
            assertEquals(3, list.getAdapter().getItemCount());
            // The first TextView in a row is taken as that row's title.
            assertEquals(tabFirstLast[i][1], Harness.texts(Harness.row(list, 0)).get(0));
            assertEquals(tabFirstLast[i][2], Harness.texts(Harness.row(list, 2)).get(0));
        }
        // The loop ends on the last tab (星座职场), so row 1 is that tab's second item, which maps to
        // zhichang/2.html.
        Harness.row(list, 1).performClick();
        Intent intent = started(main, Web2Activity.class);
        assertEquals("http://www.example.com/page/zhichang/2.html", intent.getStringExtra("url"));
        assertEquals(intent.getStringExtra("url"), loaded(Web2Activity.class, intent));
    }

    @Test
    public void iv24jqOpensLeiTingBaJiaPage() throws Exception {
        Intent intent = open(R.id.iv_24jq, Web3Activity.class);
        String url = "file:///android_asset/jsyg/leitingbajia.html";
        assertEquals(url, intent.getStringExtra("url"));
        assertAsset(main, url);
        assertEquals(url, loaded(Web3Activity.class, intent));
    }

    @Test
    public void dgzrOpensSolarTermsWhoseRowNOpensPageN() {
        Intent intent = open(R.id.iv_dgzr, JieQiActivity.class);
        assertEquals("24节气", intent.getStringExtra("type"));
        JieQiActivity terms = Robolectric.buildActivity(JieQiActivity.class, intent).setup().get();
        assertTrue(Harness.texts(terms.getWindow().getDecorView()).contains("24节气"));
        RecyclerView list = terms.findViewById(R.id.rv_chart);
        assertEquals(24, list.getAdapter().getItemCount());
        // Checks only the first and last rows: row n opens Constant.JQCX + (n + 1) + ".txt", so
        // row 0 gives 1.txt and row 23 gives 24.txt.
        for (int n : new int[]{0, 23}) {
            Harness.row(list, n).performClick();
            Intent page = started(terms, Web3Activity.class);
            assertEquals(Constant.JQCX + (n + 1) + ".txt", page.getStringExtra("url"));
            assertEquals(page.getStringExtra("url"), loaded(Web3Activity.class, page));
        }
    }

    @Test
    public void zwfxShowsTenFingerprintImagesThatIgnoreTaps() {
        // The same JieQiActivity, given a different type extra, lists ten images, and tapping one
        // starts no activity.
        Intent intent = open(R.id.ll_zwfx, JieQiActivity.class);
        assertEquals("指纹分析", intent.getStringExtra("type"));
        JieQiActivity prints = Robolectric.buildActivity(JieQiActivity.class, intent).setup().get();
        RecyclerView list = prints.findViewById(R.id.rv_chart);
        assertEquals(10, list.getAdapter().getItemCount());
        Harness.row(list, 0).performClick();
        assertNull(shadowOf(prints).getNextStartedActivity());
    }

    @Test
    public void sxyqTabNLoadsThatAnimalsPage() throws Exception {
        Intent intent = open(R.id.ll_sxyq, SXXGActivity.class);
        assertEquals("生肖优缺", intent.getStringExtra("title"));
        SXXGActivity sx = Robolectric.buildActivity(SXXGActivity.class, intent).setup().get();
        TabLayout tabs = sx.findViewById(R.id.tabs);
        WebView web = sx.findViewById(R.id.web);
        String prefix = "file:///android_asset/sxxg/excellencedefect_";
        // Before any tab is selected, the 鼠 page is already loaded.
        assertEquals(prefix + "鼠.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(12, tabs.getTabCount());
        String animals = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
        String branches = "子丑寅卯辰巳午未申酉戌亥";
        // Runs from tab 11 down to tab 0, so every select changes the selected tab, including the
        // last one, which returns to tab 0 from tab 1.
        for (int n = 11; n >= 0; n--) {
            tabs.getTabAt(n).select();
            String animal = animals.substring(n, n + 1);
            // The tab text is the earthly branch followed by the animal at the same index: n = 4
            // gives 辰龙 and the page excellencedefect_龙.html.
            assertEquals(branches.charAt(n) + animal, tabs.getTabAt(n).getText());
            assertEquals(prefix + animal + ".html", shadowOf(web).getLastLoadedUrl());
            assertAsset(sx, prefix + animal + ".html");
        }
    }
}
