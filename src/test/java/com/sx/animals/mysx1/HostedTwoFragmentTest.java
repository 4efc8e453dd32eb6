/*
 * Robolectric tests that host TwoFragment in a bare activity through Harness and drive its taps
 * and lookups. Harness.startApi runs before each test. Each entry test taps a view, reads the
 * intent that the tap started and checks its extras. It then builds the target activity from that
 * same intent and waits for that screen's list to fill. The lookup tests type a surname and tap
 * bt_check; one waits for the result fields, and the other takes the host away while the call is
 * still pending.
 */
package com.sx.animals.mysx1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sx.animals.mysx1.activity.QM1Activity;
import com.sx.animals.mysx1.activity.QM2Activity;
import com.sx.animals.mysx1.activity.QM3Activity;
import com.sx.animals.mysx1.activity.SXQMActivity;
import com.sx.animals.mysx1.fragment.TwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostedTwoFragmentTest {

    /**
     * Rebuilt in setUp for every test, so taps and typed text from one test never carry into the
     * next.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // Run before the fragment is hosted, so calls made while the fragment is being created
        // find the API already started.
        Harness.startApi();
        host = Harness.host(new TwoFragment());
    }

    /** Starts the screen the last tap asked for and waits until its list has rows. */
    private RecyclerView open(Class<? extends Activity> target, Intent intent) throws Exception {
        // Checks the routing before building anything, so a tap that opens the wrong screen fails
        // here and names both classes.
        assertEquals(target.getName(), intent.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(target, intent).setup().get().findViewById(R.id.rv_home);
        // The list is filled asynchronously, so this waits for both an adapter and at least one
        // row; the assertion that follows labels any failure with the screen's simple name.
        Harness.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertTrue(target.getSimpleName(), rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    @Test
    public void namingEntriesOpenTheirScreens() throws Exception {
        // ids and titles are parallel arrays: index i gives both the view to tap and the titleName
        // extra that the tap should send.
        int[] ids = {R.id.tv_dan, R.id.tv_shuang, R.id.tv_ywqm, R.id.tv_xmqm, R.id.tv_scqm,
                R.id.tv_lyqm, R.id.tv_szqm, R.id.tv_sbtqm};
        String[] titles = {"单字取名", "双字取名", "英文取名", "小名取名", "诗词取名", "论语取名",
                "四字取名", "双胞胎取名"};
        for (int i = 0; i < ids.length; i++) {
            host.findViewById(ids[i]).performClick();
            // Runs work that the click posted to the main looper before the started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(titles[i], intent.getStringExtra("titleName"));
            // Index 0 and 1 go to QM1Activity, 2 to 6 go to QM2Activity, and 7 (双胞胎取名) goes to
            // QM3Activity; for example, i = 6 (四字取名) expects QM2Activity.
            Class<? extends Activity> target = i < 2 ? QM1Activity.class : i < 7 ? QM2Activity.class : QM3Activity.class;
            RecyclerView rows = open(target, intent);
            if (i < 2) {
                assertEquals(i == 0 ? "单" : "双", intent.getStringExtra("type"));
                // The first name's length is i + 1: one character for 单 and two for 双.
                assertEquals(i + 1, Harness.text(Harness.row(rows, 0), R.id.tv_name).length());
            }
        }
    }

    @Test
    public void zodiacTileOpensItsNamingTopics() throws Exception {
        RecyclerView grid = host.findViewById(R.id.rv_sxqm);
        // The grid holds twelve tiles, one per zodiac animal, and tile 11 is 亥猪.
        assertEquals(12, grid.getAdapter().getItemCount());
        View tile = Harness.row(grid, 11);
        assertEquals("亥猪", Harness.text(tile, R.id.tv_name));
        tile.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("亥猪", intent.getStringExtra("title"));
        // The position extra carries the tile's index, and -1 is returned only if the extra is
        // missing.
        assertEquals(11, intent.getIntExtra("position", -1));
        RecyclerView topics = open(SXQMActivity.class, intent);
        assertTrue(Harness.text(Harness.row(topics, 0), R.id.tv_title).contains("猪"));
        ImageView pic = topics.getRootView().findViewById(R.id.iv_pic);
        // The big picture must come from sxd_zhu_big, the resource for the tapped animal.
        assertEquals(R.drawable.sxd_zhu_big, shadowOf(pic.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void surnameLookupFillsTheSevenFields() throws Exception {
        ((EditText) host.findViewById(R.id.et_num)).setText(" 张 ");
        host.findViewById(R.id.bt_check).performClick();
        // A non-empty tv_7 is taken as the sign that the answer has been applied to the fields.
        Harness.await(() -> Harness.text(host, R.id.tv_7).length() > 0);
        // tv_1 to tv_5 are compared exactly; tv_6 and tv_7 are checked only by their leading 张：
        // and 张，.
        String[] want = {"张", "XTAY", "弓", "7", "zhāng"};
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], Harness.text(host, ids[i]));
        }
        assertTrue(Harness.text(host, R.id.tv_6).startsWith("张："));
        assertTrue(Harness.text(host, R.id.tv_7).startsWith("张，"));
    }

    @Test
    public void leavingWhileTheLookupIsOutShowsNothing() throws Exception {
        // The host is built through a controller so that its lifecycle can be driven; this test
        // makes no assertion of its own, and all checking is left to Harness.leaveAndAwaitCalls.
        ActivityController<FragmentActivity> c =
                Harness.host(Robolectric.buildActivity(FragmentActivity.class), new TwoFragment());
        ((EditText) c.get().findViewById(R.id.et_num)).setText("张");
        c.get().findViewById(R.id.bt_check).performClick();
        Harness.leaveAndAwaitCalls(c);
    }
}
