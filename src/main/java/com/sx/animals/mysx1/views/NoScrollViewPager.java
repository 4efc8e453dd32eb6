package com.sx.animals.mysx1.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that swiping does not move: touches pass through to the pages, and only
 * setCurrentItem changes the page, without the smooth scroll.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false never starts a drag, so the page cannot move under a finger.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pager never takes a gesture, so horizontal swipes stay with the pages.
        return false;
    }

    /**
     * Jumps straight to the item, with no scroll animation across the pages between.
     */
    @Override
    public void setCurrentItem(int item) {
        // setCurrentItem(int, boolean) is not overridden and still honours its smoothScroll flag.
        super.setCurrentItem(item, false);
    }
}
