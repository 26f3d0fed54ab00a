/*
 * Lets the top edge be dragged: the hit strip straddles that edge between the corner zones, and
 * each drag step moves top by the vertical travel before reporting the edges to the listener.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class TopHandle extends BaseHandle {

    private final ResizeListener listener;

    TopHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.left + getHorizontalInset(),
                bounds.top - getVerticalInset(),
                bounds.right - getHorizontalInset(),
                bounds.top + getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        int left = bounds.left;
        final int top = bounds.top + (int) (event.getY() - lastTouch.y);
        int right = bounds.right;
        final int bottom = bounds.bottom;

        if (preserveAspect) {
            // Raising the top makes the change negative, so right grows and left shrinks by half:
            // top up 10 with left 50, right 150 gives left 45 and right 155.
            right -= (top - bounds.top) / 2.0f;
            left += (top - bounds.top) / 2.0f;
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
