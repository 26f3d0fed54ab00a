/*
 * Lets the bottom-right corner be dragged: a hit square centred on that corner claims the touch,
 * and each drag step moves right and bottom by the finger's travel, reporting the edges through
 * the listener.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class BottomRightHandle extends BaseHandle {

    private final ResizeListener listener;

    BottomRightHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.right - getHorizontalInset(),
                bounds.bottom - getVerticalInset(),
                bounds.right + getHorizontalInset(),
                bounds.bottom + getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        int left = bounds.left;
        int top = bounds.top;
        final int right = bounds.right + (int) (event.getX() - lastTouch.x);
        final int bottom = bounds.bottom + (int) (event.getY() - lastTouch.y);

        // Aspect mode moves left by minus the bottom change and top by minus the right change, so
        // dx 10, dy 10 yields left-10, top-10, right+10 and bottom+10.
        if (preserveAspect) {
            left -= (bottom - bounds.bottom);
            top -= (right - bounds.right);
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
