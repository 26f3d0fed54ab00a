/*
 * A LinearLayoutManager whose smooth scrolls end with the target item's start edge aligned to the
 * start of the list, at a speed set per instance. Each smoothScrollToPosition call builds a new
 * inner scroller that reads the manager's scrollSpeed.
 */
package com.telvinor.android.newarch.general.customViews;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This LayoutManager forces to place the view being scrolled to on the first position.
 */
public class StartPositionLayoutManager extends LinearLayoutManager {

    /**
     * Both constants are milliseconds per inch for calculateSpeedPerPixel, so the smaller value
     * scrolls faster.
     */
    public static final float FAST_SCROLLING = 10.0f;
    public static final float NORMAL_SCROLLING = 25.0f;
    private float scrollSpeed;

    public StartPositionLayoutManager(Context context, int orientation, boolean reverseLayout, float scrollSpeed) {
        super(context, orientation, reverseLayout);
        this.scrollSpeed = scrollSpeed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    private class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 480 dpi, NORMAL_SCROLLING gives 25 / 480, about 0.052 ms per pixel.
            return scrollSpeed / displayMetrics.densityDpi;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and the view's end edge. A view starting at 340 inside a box
            // starting at 0 yields -340, which scrolls the view to the start.
            return (boxStart - viewStart);
        }
    }

}
