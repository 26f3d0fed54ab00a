package app.resize;

/**
 * onResize gets absolute edges in the coordinates of the handles' bounds. onMove gets the change
 * since the previous event, truncated to whole pixels.
 */
public interface ResizeListener {

    /**
     * Called when the resizable view is resized.
     *
     * @param left      the new left edge of the view.
     * @param top       the new top edge of the view.
     * @param right     the new right edge of the view.
     * @param bottom    the new bottom edge of the view.
     */
    void onResize(final int left, final int top, final int right, final int bottom);

    /**
     * Called when the resizable view is moved.
     *
     * @param dx    the change in the x coordinates.
     * @param dy    the change in the y coordinates.
     */
    void onMove(final int dx, final int dy);
}
