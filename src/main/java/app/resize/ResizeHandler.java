/*
 * Builds one handle for each edge, each corner and the interior over the same bounds and listener,
 * links them into a chain and feeds each touch event to its head; a handle that does not claim a
 * down or move event passes it along.
 */
package app.resize;

import android.graphics.Rect;
import android.view.MotionEvent;

public class ResizeHandler {

    private final TouchHandler chain;

    public ResizeHandler(final Rect bounds, final ResizeListener listener) {

        final TouchHandler left = new LeftHandle(bounds, listener);
        final TouchHandler topLeft = new TopLeftHandle(bounds, listener);
        final TouchHandler top = new TopHandle(bounds, listener);
        final TouchHandler topRight = new TopRightHandle(bounds, listener);
        final TouchHandler right = new RightHandle(bounds, listener);
        final TouchHandler bottomRight = new BottomRightHandle(bounds, listener);
        final TouchHandler bottom = new BottomHandle(bounds, listener);
        final TouchHandler bottomLeft = new BottomLeftHandle(bounds, listener);
        final TouchHandler center = new CenterHandle(bounds, listener);

        // Order decides overlaps: edges and corners are tried before center, so where hit zones
        // meet the earlier handle claims the touch.
        left.setNext(topLeft);
        topLeft.setNext(top);
        top.setNext(topRight);
        topRight.setNext(right);
        right.setNext(bottomRight);
        bottomRight.setNext(bottom);
        bottom.setNext(bottomLeft);
        bottomLeft.setNext(center);

        chain = left;
    }

    public void dispatchTouch(final MotionEvent event, boolean preserveAspect) {
        chain.handleTouch(event, preserveAspect);
    }
}
