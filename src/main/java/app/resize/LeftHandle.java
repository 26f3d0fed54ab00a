/*
 * Lets the left edge be dragged: the hit strip straddles that edge between the corner zones, and
 * each drag step shifts left by the horizontal travel before reporting all four edges to the
 * listener.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class LeftHandle extends BaseHandle {

    private final ResizeListener listener;

    LeftHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.left - getHorizontalInset(),
                bounds.top + getVerticalInset(),
                bounds.left + getHorizontalInset(),
                bounds.bottom - getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        final int left = bounds.left + (int) (event.getX() - lastTouch.x);
        int top = bounds.top;
        final int right = bounds.right;
        int bottom = bounds.bottom;

        if (preserveAspect) {
            // Aspect mode splits the width change between bottom and top: a left change of +10
            // gives bottom-5 and top+5, so height shrinks by the same 10.
            bottom -= (left - bounds.left) / 2.0f;
            top += (left - bounds.left) / 2.0f;
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
