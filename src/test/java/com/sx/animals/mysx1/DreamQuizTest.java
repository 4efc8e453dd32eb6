/*
 * Hosts the two quiz fragments and follows a category or a tab through its question list to
 * XlcsDesActivity. There, picking an answer recolours the rows, and the show button fills in the
 * result. The color helper reads an answer row's background colour, so selection can be checked by
 * colour value.
 */
package com.sx.animals.mysx1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sx.animals.mysx1.activity.XlcsActivity;
import com.sx.animals.mysx1.activity.XlcsDesActivity;
import com.sx.animals.mysx1.fragment.Xlcs2Fragment;
import com.sx.animals.mysx1.fragment.XlcsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static com.sx.animals.mysx1.DreamPageTest.click;
import static com.sx.animals.mysx1.DreamPageTest.column;
import static com.sx.animals.mysx1.DreamPageTest.resId;
import static com.sx.animals.mysx1.DreamPageTest.start;
import static com.sx.animals.mysx1.DreamPageTest.tap;
import static com.sx.animals.mysx1.DreamPageTest.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** XlcsFragment and Xlcs2Fragment, hosted: quiz lists and the answer screen. */
@RunWith(RobolectricTestRunner.class)
public class DreamQuizTest {

    /**
     * Assumes the row background is a ColorDrawable. Any other drawable makes the cast throw
     * ClassCastException.
     */
    private static int color(RecyclerView answers, int pos) {
        return ((ColorDrawable) Harness.row(answers, pos).getBackground()).getColor();
    }

    @Test
    public void categoryListsItsQuestionsAndAChosenAnswerShowsItsContent() {
        FragmentActivity host = Harness.host(new XlcsFragment());
        RecyclerView cats = host.findViewById(R.id.rv_chart);
        assertEquals(8, cats.getAdapter().getItemCount());
        // Every category must open a list of at least two questions. Exact titles are checked only
        // for position 3.
        for (int c = 0; c < 8; c++) {
            RecyclerView list = start(XlcsActivity.class, tap(host, Harness.row(cats, c)))
                    .findViewById(R.id.rv_chart);
            assertTrue(list.getAdapter().getItemCount() >= 2);
        }
        Intent i = tap(host, Harness.row(cats, 3));
        assertEquals(3, i.getIntExtra("pos", -1));
        XlcsActivity quiz = start(XlcsActivity.class, i);
        // Position 3's screen shows the ganqing logo, compared by the drawable's resource id.
        assertEquals(R.drawable.ganqing, resId(((ImageView) quiz.findViewById(R.id.iv_logo)).getDrawable()));
        RecyclerView qs = quiz.findViewById(R.id.rv_chart);
        assertEquals(asList("你的恋爱类型", "你在感情里需要什么"), column(qs, R.id.tv_title));
        XlcsDesActivity des = start(XlcsDesActivity.class, tap(quiz, Harness.row(qs, 1)));
        assertEquals("你在感情里需要什么", text(des, R.id.tv_title));
        assertEquals("最打动你的一句话是？", text(des, R.id.tv_name));
        RecyclerView answers = des.findViewById(R.id.rv);
        assertEquals(asList("我一直都在", "我相信你", "一起去看看"), column(answers, R.id.tv_title));
        // Choosing row 1 must turn it lan, while the unchosen row 0 stays white.
        click(Harness.row(answers, 1));
        assertEquals(des.getResources().getColor(R.color.lan), color(answers, 1));
        assertEquals(des.getResources().getColor(R.color.white), color(answers, 0));
        // With a choice made, tv_show fills tv_res with that answer's result.
        click(des.findViewById(R.id.tv_show));
        assertEquals("你需要信任。", text(des, R.id.tv_res));
    }

    @Test
    public void showingWithoutAChoiceAsksForOne() {
        FragmentActivity host = Harness.host(new Xlcs2Fragment());
        RecyclerView rows = host.findViewById(R.id.rv_chart);
        XlcsDesActivity des = start(XlcsDesActivity.class, tap(host, Harness.row(rows, 0)));
        // Tapping show with no answer chosen must give the prompt toast and leave tv_res empty.
        click(des.findViewById(R.id.tv_show));
        assertEquals("请选择一个选项！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(des, R.id.tv_res));
    }

    @Test
    public void tabsListTheirQuestionsAndARowOpensIt() {
        FragmentActivity host = Harness.host(new Xlcs2Fragment());
        TabLayout tabs = host.findViewById(R.id.tabs);
        RecyclerView rows = host.findViewById(R.id.rv_chart);
        assertEquals(8, tabs.getTabCount());
        assertEquals(asList("你的幸运物", "你的能量来源"), column(rows, R.id.tv_title));
        Set<String> firsts = new HashSet<>();
        // Tabs are selected from 7 down to 0, so each select changes the tab, tab 0 included.
        // Eight distinct first titles show that every tab loads its own list.
        for (int t = 7; t >= 0; t--) {
            tabs.getTabAt(t).select();
            assertTrue(rows.getAdapter().getItemCount() >= 2);
            firsts.add(column(rows, R.id.tv_title).get(0));
        }
        assertEquals(8, firsts.size());
        // Tab 3 is the social tab; row 1 of its list is opened next.
        tabs.getTabAt(3).select();
        assertEquals("社交", tabs.getTabAt(3).getText());
        assertEquals(asList("你在朋友中的位置", "你怎样认识新朋友"), column(rows, R.id.tv_title));
        XlcsDesActivity des = start(XlcsDesActivity.class, tap(host, Harness.row(rows, 1)));
        assertEquals("你怎样认识新朋友", text(des, R.id.tv_title));
    }
}
