/*
 * Moves the whole rectangle when a touch lands in its interior, reporting the finger's travel
 * since the previous event as an offset instead of new edges.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

class CenterHandle extends BaseHandle {

    private final ResizeListener listener;

    CenterHandle(final Rect bounds, final ResizeListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        hitBounds.set(bounds);
        // Inset shrinks every side, so 200x100 bounds (insets 50 and 30) leave a 100x40 middle
        // area clear of the edge strips.
        hitBounds.inset(getHorizontalInset(), getVerticalInset());
        super.handleTouch(event, preserveAspect);
    }

    @Override
    public void onDrag(final MotionEvent event, final boolean preserveAspect) {
        final float dx = event.getX() - lastTouch.x;
        final float dy = event.getY() - lastTouch.y;

        if (listener != null) {
            listener.onMove((int) dx, (int) dy);
        }
    }
}
