/*
 * Lets the bottom-left corner be dragged: a hit square centred on that corner claims the touch,
 * and each drag step moves left and bottom by the finger's travel since the previous event before
 * handing all four edges to the listener.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class BottomLeftHandle extends BaseHandle {

    private final ResizeListener listener;

    public BottomLeftHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(
                bounds.left - getHorizontalInset(),
                bounds.bottom - getVerticalInset(),
                bounds.left + getHorizontalInset(),
                bounds.bottom + getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        final int left = bounds.left + (int) (event.getX() - lastTouch.x);
        int top = bounds.top;
        int right = bounds.right;
        final int bottom = bounds.bottom + (int) (event.getY() - lastTouch.y);

        // Aspect mode shifts top by the left change and right by the bottom change, so a drag of
        // dx -10, dy 10 gives left-10, top-10, right+10 and bottom+10.
        if (preserveAspect) {
            top += (left - bounds.left);
            right += (bottom - bounds.bottom);
        }

        if (listener != null) {
            listener.onResize(left, top, right, bottom);
        }
    }
}
