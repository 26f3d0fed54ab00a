/*
 * Shrinks a view's layout height from startHeight to targetHeight across the animation, rewriting
 * the layout params and requesting layout on each frame.
 */
package com.telvinor.android.newarch.general.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation extends Animation {
    private final int targetHeight;
    private View view;
    private int startHeight;

    public CollapseAnimation(View view, int targetHeight, int startHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Only the distance shrunk is truncated: start 300, target 100 and time 0.333 give 300 -
        // 66 = 234.
        int newHeight = startHeight -
                (int) ((startHeight - targetHeight) * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    /**
     * Tells the framework that the animation changes the view's bounds.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
