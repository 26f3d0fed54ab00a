package com.prinovo.sdk.ui;

/**
 * Width and height of a viewport, supplied by subclasses.
 */
public abstract class ViewportSpec {
    public abstract int getWidth();

    public abstract int getHeight();
}
