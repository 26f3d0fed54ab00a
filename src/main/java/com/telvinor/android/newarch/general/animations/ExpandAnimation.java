/*
 * Grows a view's layout height from startHeight to targetHeight, setting the layout params height
 * and requesting layout on every animation frame.
 */
package com.telvinor.android.newarch.general.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandAnimation extends Animation {
    final int targetHeight;
    View view;
    int startHeight;

    public ExpandAnimation(View view, int targetHeight, int startHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The whole sum is truncated: start 100, target 300 and time 0.333 give (int) 166.6 = 166.
        // At time 1 the height reaches exactly targetHeight.
        int newHeight = (int) (startHeight +
                (targetHeight - startHeight) * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
