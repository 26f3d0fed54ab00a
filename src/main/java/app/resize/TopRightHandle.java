/*
 * Lets the top-right corner be dragged: a hit square centred on that corner claims the touch, and
 * each drag step moves top and right by the finger's travel before the listener receives all four
 * edges.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class TopRightHandle extends BaseHandle {

    private final ResizeListener listener;

    TopRightHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.right - getHorizontalInset(),
                bounds.top - getVerticalInset(),
                bounds.right + getHorizontalInset(),
                bounds.top + getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        int left = bounds.left;
        final int top = bounds.top + (int) (event.getY() - lastTouch.y);
        final int right = bounds.right + (int) (event.getX() - lastTouch.x);
        int bottom = bounds.bottom;

        // Aspect mode adds the top change to left and the right change to bottom, so dx 10, dy -10
        // gives left-10, top-10, right+10 and bottom+10.
        if (preserveAspect) {
            left += (top - bounds.top);
            bottom += (right - bounds.right);
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
