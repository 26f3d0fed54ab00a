package app.resize;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Holds the drag state for one handle. bounds is the Rect passed in and is shared with every other
 * handle. Each subclass refills hitBounds before every event.
 */
abstract class BaseHandle implements TouchHandler {

    protected final Rect    bounds;
    protected final Rect    hitBounds = new Rect();
    protected final PointF  lastTouch = new PointF();
    private TouchHandler    next;
    private boolean         dragging;

    public BaseHandle(final Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * Getter for the vertical inset.
     *
     * The vertical inset is used to compute the rectangle of tap inside which a resizable handle is
     * located. If the vertical inset is 0, tapping directly on the edge line of the view will
     * initiate resizing. If it is large, an area above and below the line will respond to tap.
     *
     * @return  the vertical inset.
     */
    protected int getVerticalInset() {
        // A quarter of the height, never less than 30 px. A height of 200 gives 50; a height of 80
        // gives 30.
        return Math.max((int) (bounds.height() * 0.25f), 30);
    }

    /**
     * Getter for the horizontal inset.
     *
     * The horizontal inset is used to compute the rectangle of tap inside which a resizable handle
     * is located. If the horizontal inset is 0, tapping directly on the edge line of the view will
     * initiate resizing. If it is large, an area left and right of the line will respond to tap.
     *
     * @return  the horizontal inset.
     */
    protected int getHorizontalInset() {
        return Math.max((int) (bounds.width() * 0.25f), 30);
    }

    public void handleTouch(final MotionEvent event, final boolean preserveAspect) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Only the first handle in the chain whose hit area holds the down point starts
                // dragging. Every handle passed over on the way is reset to not dragging.
                if (hitBounds.contains((int) event.getX(), (int) event.getY())) {
                    dragging = true;
                    lastTouch.set(event.getX(), event.getY());
                    // lastTouch was just set to this point, so the first onDrag sees a zero delta
                    // and reports the current bounds.
                    onDrag(event, preserveAspect);
                }
                else {
                    dragging = false;
                    if (next != null) {
                        next.handleTouch(event, preserveAspect);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (dragging) {
                    // onDrag must run before lastTouch is updated, because it measures the move
                    // from the previous event.
                    onDrag(event, preserveAspect);
                    lastTouch.set(event.getX(), event.getY());
                }
                else if (next != null) {
                    next.handleTouch(event, preserveAspect);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                // ACTION_UP is not forwarded. Later handles' flags are cleared only by the next
                // down that passes them. Other actions change nothing.
                dragging = false;
                break;
            }
        }
    }

    protected abstract void onDrag(final MotionEvent event, final boolean preserveAspect);

    public void setNext(final TouchHandler next) {
        this.next = next;
    }
}
