/*
 * Holds a detected outline as four corner points. getRect builds an axis-aligned rectangle from
 * only the top-left and bottom-right corners. isWithinTheFrame checks that every corner sits more
 * than 5 pixels inside the given screen size.
 */
package com.prinovo.sdk.protocol;

import android.graphics.PointF;
import android.graphics.Rect;

public class Quad {
    private PointF topLeft;
    private PointF topRight;
    private PointF bottomLeft;
    private PointF bottomRight;

    public Quad() {
    }

    public PointF getBottomLeft() {
        return bottomLeft;
    }

    public PointF getBottomRight() {
        return bottomRight;
    }

    /**
     * Ignores the other two corners and truncates coordinates to ints. Returns null if either of
     * the two corners it needs is missing.
     */
    public Rect getRect() {
        if (topLeft != null && bottomRight != null) {
            return new Rect((int) topLeft.x, (int) topLeft.y, (int) bottomRight.x, (int) bottomRight.y);
        }

        return null;
    }

    public PointF getTopLeft() {
        return topLeft;
    }

    public PointF getTopRight() {
        return topRight;
    }

    /**
     * All four corners must be set, because each one is read. Example: on a 1080-wide screen,
     * every x must be strictly between 5 and 1075.
     */
    public boolean isWithinTheFrame(int screenWidth, int screenHeight) {
        boolean top = topLeft.y > 5 && topRight.y > 5;
        boolean left = topLeft.x > 5 && bottomLeft.x > 5;
        boolean bottom = bottomLeft.y < screenHeight - 5 && bottomRight.y < screenHeight - 5;
        boolean right = topRight.x < screenWidth - 5 && bottomRight.x < screenWidth - 5;
        return top && left && bottom && right;
    }

    public void setBottomLeft(PointF bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public void setBottomRight(PointF bottomRight) {
        this.bottomRight = bottomRight;
    }

    public void setTopLeft(PointF topLeft) {
        this.topLeft = topLeft;
    }

    public void setTopRight(PointF topRight) {
        this.topRight = topRight;
    }

    /**
     * The arguments run clockwise from top-left, matching Au10Update.setQuad.
     */
    public Quad(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
