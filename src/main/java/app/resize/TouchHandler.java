package app.resize;

import android.view.MotionEvent;

/**
 * BaseHandle passes any event it does not claim to the next handler. A null next drops the event.
 */
interface TouchHandler {

    /**
     * Handle touch events.
     *
     * @param event             the motion event containing touch data.
     * @param preserveAspect    if true, the aspect ratio of the resizable edge is preserved.
     */
    void handleTouch(MotionEvent event, boolean preserveAspect);

    /**
     * Set the next handler in the responsibility chain.
     *
     * @param next  the next handler.
     */
    void setNext(TouchHandler next);
}
