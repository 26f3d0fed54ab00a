/*
 * Lets the bottom edge be dragged: each event first rebuilds the hit strip from the current
 * bounds, then the shared base logic decides whether this handle drags, and each drag step reports
 * new edges to the listener.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class BottomHandle extends BaseHandle {

    private final ResizeListener listener;

    BottomHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.left + getHorizontalInset(),
                bounds.bottom - getVerticalInset(),
                bounds.right - getHorizontalInset(),
                bounds.bottom + getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        int left = bounds.left;
        final int top = bounds.top;
        int right = bounds.right;
        // Only the bottom moves, by the vertical travel since the previous event, which the base
        // class records in lastTouch.
        final int bottom = bounds.bottom + (int) (event.getY() - lastTouch.y);

        if (preserveAspect) {
            // The compound assignment truncates the float: with right 100, left 50 and a 5 px
            // drop, right becomes 102 and left 47.
            right += (bottom - bounds.bottom) / 2.0f;
            left -= (bottom - bounds.bottom) / 2.0f;
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
