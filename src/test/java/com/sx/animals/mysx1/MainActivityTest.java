/*
 * Tests MainActivity's bottom RadioGroup, which switches the ViewPager between five fragments.
 * They also test its back key, which on the first press only shows a toast and on the second press
 * finishes the activity.
 */
package com.sx.animals.mysx1;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.sx.animals.mysx1.fragment.Fragment1;
import com.sx.animals.mysx1.fragment.Fragment2;
import com.sx.animals.mysx1.fragment.Fragment3;
import com.sx.animals.mysx1.fragment.Fragment4;
import com.sx.animals.mysx1.fragment.Fragment5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void radioButtonsShowTheFivePagesInOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp);
        RadioGroup group = activity.findViewById(R.id.rg_fragment);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        int[] buttons = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5};
        // Indexed by pager position rather than fragment number: position 1 holds Fragment5 and
        // position 4 holds Fragment2.
        Class<?>[] pages = {Fragment1.class, Fragment5.class, Fragment4.class, Fragment3.class,
                Fragment2.class};
        assertEquals(0, pager.getCurrentItem());
        // Goes from the last button to the first, so each check moves the pager off a different
        // page, starting with 4 while the pager is on 0.
        for (int i = buttons.length - 1; i >= 0; i--) {
            group.check(buttons[i]);
            assertEquals(i, pager.getCurrentItem());
            // Only the class returned by getItem is compared, not the fragment instance.
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
    }

    @Test
    public void backTwiceFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press comes straight after the first, inside whatever window the activity
        // allows between presses.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
