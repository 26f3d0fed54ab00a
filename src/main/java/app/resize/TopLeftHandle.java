/*
 * Lets the top-left corner be dragged: a hit square centred on that corner claims the touch, and
 * each drag step moves left and top by the finger's travel, then passes the edges to the listener.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class TopLeftHandle extends BaseHandle {

    private final ResizeListener listener;

    TopLeftHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.left - getHorizontalInset(),
                bounds.top - getVerticalInset(),
                bounds.left + getHorizontalInset(),
                bounds.top + getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        final int left = bounds.left + (int) (event.getX() - lastTouch.x);
        final int top = bounds.top + (int) (event.getY() - lastTouch.y);
        int right = bounds.right;
        int bottom = bounds.bottom;

        // Aspect mode shifts bottom by minus the left change and right by minus the top change, so
        // dx -10, dy -10 pushes every edge 10 px outward.
        if (preserveAspect) {
            bottom -= (left - bounds.left);
            right -= (top - bounds.top);
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
