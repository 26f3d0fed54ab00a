/*
 * Lets the right edge be dragged: a hit strip straddling that edge, clear of the corner zones,
 * claims the touch, and each drag step moves right by the horizontal travel before the listener
 * gets all four edges.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class RightHandle extends BaseHandle {

    private final ResizeListener listener;

    RightHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.right - getHorizontalInset(),
                bounds.top + getVerticalInset(),
                bounds.right + getHorizontalInset(),
                bounds.bottom - getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        final int left = bounds.left;
        int top = bounds.top;
        final int right = bounds.right + (int) (event.getX() - lastTouch.x);
        int bottom = bounds.bottom;

        if (preserveAspect) {
            // Half the width change goes to each of bottom and top with truncation: widening by 7
            // turns bottom 200 into 203 and top 50 into 46.
            bottom += (right - bounds.right) / 2.0f;
            top -= (right - bounds.right) / 2.0f;
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
