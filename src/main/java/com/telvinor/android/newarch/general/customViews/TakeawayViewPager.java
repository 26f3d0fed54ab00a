/*
 * A ViewPager whose swiping can be switched off at run time; both constructors start with swiping
 * on.
 */
package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe scrolling can be disabled.
 */
public class TakeawayViewPager extends ViewPager {

    private boolean scrollingEnabled;

    public TakeawayViewPager(Context context) {
        super(context);
        scrollingEnabled = true;
    }

    public TakeawayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingEnabled = true;
    }

    /**
     * Enable/Disable the view pager scrolling.
     * @param enable True to enable, False to disable.
     */
    public void setScrollingEnabled(boolean enable){
        scrollingEnabled = enable;
    }

    /**
     * When scrolling is disabled, this returns true, consuming the touch without passing it to
     * ViewPager, so no drag starts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollingEnabled)
        return super.onTouchEvent(ev);

        return !scrollingEnabled;
    }

    /**
     * When scrolling is disabled, this returns false, so touches are never taken from the child
     * views and they still receive taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollingEnabled)
            return super.onInterceptTouchEvent(ev);

        return scrollingEnabled;
    }
}
