/*
 * Hosts ThreeFragment alone and checks its dream grid, its keyword search and its grid of tool
 * types, each by the intent a tap starts. Searches reuse DreamPageTest.search on the activity's
 * content view, which waits for a new toast. The network tests start the harness API first. The
 * lot test advances the main looper's clock by hand to pin the two-second delay before the answer
 * screen opens.
 */
package com.sx.animals.mysx1;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sx.animals.mysx1.activity.AnswerActivity;
import com.sx.animals.mysx1.activity.JMActivity;
import com.sx.animals.mysx1.activity.JRDQActivity;
import com.sx.animals.mysx1.activity.KYLFActivity;
import com.sx.animals.mysx1.activity.MLActivity;
import com.sx.animals.mysx1.activity.MengDesActivity;
import com.sx.animals.mysx1.activity.QQDSActivity;
import com.sx.animals.mysx1.activity.SXXGActivity;
import com.sx.animals.mysx1.activity.ZXJXActivity;
import com.sx.animals.mysx1.fragment.ThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.sx.animals.mysx1.DreamPageTest.cell;
import static com.sx.animals.mysx1.DreamPageTest.column;
import static com.sx.animals.mysx1.DreamPageTest.resId;
import static com.sx.animals.mysx1.DreamPageTest.start;
import static com.sx.animals.mysx1.DreamPageTest.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ThreeFragment, hosted: its own dream grid and search, and its type grid. */
@RunWith(RobolectricTestRunner.class)
public class DreamThreeFragmentTest {

    @Test
    public void dreamTileAndKeywordSearchOpenTheirScreens() throws Exception {
        Harness.startApi();
        FragmentActivity host = Harness.host(new ThreeFragment());
        // Tile 9 of rv_jm is the nature category. Its intent carries the index and the name, like
        // the page-five grid.
        Intent i = tap(host, Harness.row(host.findViewById(R.id.rv_jm), 9));
        assertEquals(JMActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("自然类", i.getStringExtra("titleName"));
        assertEquals(9, i.getIntExtra("pos", -1));
        View screen = host.findViewById(android.R.id.content);
        // A single space still ends in a toast, the keyword prompt, so search's toast wait
        // finishes.
        DreamPageTest.search(screen, " ");
        assertEquals("请输入需要查询的关键字", ShadowToast.getTextOfLatestToast());
        DreamPageTest.search(screen, "飞");
        assertEquals("查询成功", ShadowToast.getTextOfLatestToast());
        // This search finds nothing and must leave the one row from the earlier match.
        DreamPageTest.search(screen, "恐龙");
        assertEquals("没有查到相关数据", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = host.findViewById(R.id.rv_meng);
        assertEquals(asList("梦见飞"), column(rows, R.id.tv_title));
        i = tap(host, Harness.row(rows, 0));
        assertEquals(MengDesActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1007", i.getStringExtra("id"));
        assertEquals("梦见飞", i.getStringExtra("titleName"));
    }

    @Test
    public void keywordSearchSurvivesAnErrorPageAndLeavingTheScreen() throws Exception {
        // The host is built through a controller, which is handed to leaveAndAwaitCalls at the
        // end.
        ActivityController<FragmentActivity> c =
                Harness.host(Robolectric.buildActivity(FragmentActivity.class), new ThreeFragment());
        View screen = c.get().findViewById(android.R.id.content);
        Harness.answering(Harness.ERROR_PAGE, () -> {
            DreamPageTest.search(screen, "飞");
            return null;
        });
        assertEquals(c.get().getString(R.string.net_failed), ShadowToast.getTextOfLatestToast());
        Harness.startApi();
        screen.findViewById(R.id.bt_check).performClick();
        Harness.leaveAndAwaitCalls(c);
    }

    @Test
    public void drawingALotWaitsTwoSecondsThenShowsOneOfSixAnswers() {
        FragmentActivity host = Harness.host(new ThreeFragment());
        RecyclerView types = host.findViewById(R.id.rv_list);
        assertEquals("求签断事", cell(types, 0, R.id.tv_name));
        QQDSActivity qq = start(QQDSActivity.class, tap(host, Harness.row(types, 0)));
        View lot = qq.findViewById(R.id.iv_start);
        assertTrue(((AnimationDrawable) lot.getBackground()).isRunning());
        lot.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // At 1990 ms after the click, nothing has started. Ten more milliseconds reach 2000 ms,
        // when the answer screen starts and the wait dialog is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990));
        assertNull(shadowOf(qq).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent i = shadowOf(qq).getNextStartedActivity();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        int pos = i.getIntExtra("pos", -1);
        // pos picks one of six answers, indices 0 to 5, which map to answer1 through answer6
        // below. The choice varies, so any index in range passes.
        assertTrue(pos >= 0 && pos < 6);
        AnswerActivity answer = start(AnswerActivity.class, i);
        int[] pics = {R.drawable.answer1, R.drawable.answer2, R.drawable.answer3, R.drawable.answer4,
                R.drawable.answer5, R.drawable.answer6};
        assertEquals(pics[pos], resId(answer.findViewById(R.id.iv_bg).getBackground()));
    }

    @Test
    public void otherTypeTilesOpenTheirScreens() {
        FragmentActivity host = Harness.host(new ThreeFragment());
        RecyclerView types = host.findViewById(R.id.rv_list);
        assertEquals(asList("求签断事", "开运灵符", "痣相解析", "节日大全", "命理", "面相分析"),
                column(types, R.id.tv_name));
        // screens[t - 1] pairs tiles 1 to 5 with their activities. Tile 0, the lot, is covered by
        // the test above.
        Class<?>[] screens = {KYLFActivity.class, ZXJXActivity.class, JRDQActivity.class,
                MLActivity.class, SXXGActivity.class};
        Intent i = null;
        for (int t = 1; t < 6; t++) {
            i = tap(host, Harness.row(types, t));
            assertEquals(screens[t - 1].getName(), i.getComponent().getClassName());
        }
        // i holds the last tap, the face tile, whose title extra names it.
        assertEquals("面相分析", i.getStringExtra("title"));
    }
}
