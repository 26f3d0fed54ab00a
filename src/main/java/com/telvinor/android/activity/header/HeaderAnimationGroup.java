/*
 * Holds the views and stored geometry that a header transition animates: four header
 * LinearLayouts, each paired with a HeaderLayoutParams, plus a background ImageView and the
 * maximum width and height. The setters must be called before forward or rewind, because
 * subclasses read these fields to compute margins frame by frame. Subclasses such as
 * NormalToLargeHeaderAnimation use the two interpolators: the forward one drives a transition from
 * 0 to 1, and the reverse one replays the same Animation objects from 1 back to 0.
 */
package com.telvinor.android.activity.header;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Abstract class grouping 4 Linear layouts, and setters/getters for each of those four, together with
 * a set of 4 HeaderLayoutParams, as well as the background image view and the maximum dimensions.
 * It defines 2 abstract methods: forward and rewind, to be implemented by the classes which extend the
 * current one.
 * There are also defined 2 Interpolators: ForwardInterpolator and ReverseInterpolator, which provide
 * the time interpolation for each of the two cases.
 */
public abstract class HeaderAnimationGroup {

    /**
     * Each header view is paired with a HeaderLayoutParams that stores its margins, paddings and
     * dimensions. Subclasses copy or interpolate these stored values into the view's live
     * RelativeLayout params, so the stored values act as the source of truth for positions.
     */
    protected LinearLayout topHeader;
    protected HeaderLayoutParams topHeaderLayout;

    protected LinearLayout smallHeader;
    protected HeaderLayoutParams smallHeaderLayout;

    protected LinearLayout normalHeader;
    protected HeaderLayoutParams normalHeaderLayout;

    protected LinearLayout largeHeader;
    protected HeaderLayoutParams largeHeaderLayout;

    protected ImageView headerBackground;

    /**
     * In NormalToLargeHeaderAnimation, maxWidth scales the duration of each animation, so a zero
     * width gives zero-length steps. maxHeight is subtracted from the background's top margin to
     * shift it upwards.
     */
    protected int maxWidth;
    protected int maxHeight;

    public LinearLayout getTopHeader() {
        return topHeader;
    }

    public void setTopHeader(LinearLayout topHeader) {
        this.topHeader = topHeader;
    }

    public HeaderLayoutParams getTopHeaderLayout() {
        return topHeaderLayout;
    }

    public void setTopHeaderLayout(HeaderLayoutParams topHeaderLayout) {
        this.topHeaderLayout = topHeaderLayout;
    }

    public LinearLayout getSmallHeader() {
        return smallHeader;
    }

    public void setSmallHeader(LinearLayout smallHeader) {
        this.smallHeader = smallHeader;
    }

    public HeaderLayoutParams getSmallHeaderLayout() {
        return smallHeaderLayout;
    }

    public void setSmallHeaderLayout(HeaderLayoutParams smallHeaderLayout) {
        this.smallHeaderLayout = smallHeaderLayout;
    }

    public LinearLayout getNormalHeader() {
        return normalHeader;
    }

    public void setNormalHeader(LinearLayout normalHeader) {
        this.normalHeader = normalHeader;
    }

    public HeaderLayoutParams getNormalHeaderLayout() {
        return normalHeaderLayout;
    }

    public void setNormalHeaderLayout(HeaderLayoutParams normalHeaderLayout) {
        this.normalHeaderLayout = normalHeaderLayout;
    }

    public LinearLayout getLargeHeader() {
        return largeHeader;
    }

    public void setLargeHeader(LinearLayout largeHeader) {
        this.largeHeader = largeHeader;
    }

    public HeaderLayoutParams getLargeHeaderLayout() {
        return largeHeaderLayout;
    }

    public void setLargeHeaderLayout(HeaderLayoutParams largeHeaderLayout) {
        this.largeHeaderLayout = largeHeaderLayout;
    }

    public ImageView getHeaderBackground() {
        return headerBackground;
    }

    public void setHeaderBackground(ImageView headerBackground) {
        this.headerBackground = headerBackground;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * In NormalToLargeHeaderAnimation the caller's listener is attached to the second animation of
     * the chain, so its onAnimationEnd fires only when the whole transition has finished.
     */
    public abstract void forward(final Animation.AnimationListener listener);

    public abstract void rewind(final Animation.AnimationListener listener);


    protected class ForwardInterpolator extends AccelerateDecelerateInterpolator{

        @Override
        public float getInterpolation(float input) {
            // For inputs 0..1 the accelerate-decelerate curve already stays within 0..1, so abs
            // leaves values unchanged: progress runs 0 to 1.
            return Math.abs(super.getInterpolation(input));
        }

    }

    protected class ReverseInterpolator extends AccelerateDecelerateInterpolator{

        @Override
        public float getInterpolation(float input) {
            // Mirrors the curve to 1 - f, so progress runs from 1 to 0. For example, input 0 gives
            // 1, input 0.25 gives about 0.854 (1 - 0.146), and input 1 gives 0.
            return Math.abs(super.getInterpolation(input)-1);
        }

    }

}
