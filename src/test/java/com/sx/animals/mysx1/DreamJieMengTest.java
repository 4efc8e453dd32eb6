/*
 * Hosts the dream-list fragment and checks that its ten entries sit in a two-column staggered
 * grid, and that tapping each entry starts the detail screen for that dream. The tap, start and
 * text helpers are shared from DreamPageTest.
 */
package com.sx.animals.mysx1;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.sx.animals.mysx1.activity.JMDesActivity;
import com.sx.animals.mysx1.fragment.JieMengFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sx.animals.mysx1.DreamPageTest.cell;
import static com.sx.animals.mysx1.DreamPageTest.start;
import static com.sx.animals.mysx1.DreamPageTest.tap;
import static com.sx.animals.mysx1.DreamPageTest.text;
import static com.sx.animals.mysx1.DreamPageTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** JieMengFragment, hosted: 解梦列表.json in two columns, each row its dream. */
@RunWith(RobolectricTestRunner.class)
public class DreamJieMengTest {

    @Test
    public void listInTwoColumnsOpensEachDream() {
        FragmentActivity host = Harness.host(new JieMengFragment());
        assertEquals("周公解梦", text(host, R.id.as_title));
        RecyclerView rows = host.findViewById(R.id.rv_chart);
        assertEquals(2, ((StaggeredGridLayoutManager) rows.getLayoutManager()).getSpanCount());
        assertEquals(10, rows.getAdapter().getItemCount());
        View first = Harness.row(rows, 0);
        View second = Harness.row(rows, 1);
        // Rows 0 and 1 share a top edge, and row 1 begins at or right of row 0's right edge.
        // Together these show the two rows sit side by side rather than stacked.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        assertEquals("动物类", cell(rows, 5, R.id.tv_value));
        for (int r = 0; r < 10; r++) {
            String name = cell(rows, r, R.id.tv_label);
            // Each tap must start JMDesActivity, which start asserts before building it. The
            // detail title must equal the row's label, and the description must begin with that
            // label.
            JMDesActivity des = start(JMDesActivity.class, tap(host, Harness.row(rows, r)));
            assertEquals(name, title(des));
            assertTrue(text(des, R.id.tv_des).startsWith(name));
        }
    }
}
