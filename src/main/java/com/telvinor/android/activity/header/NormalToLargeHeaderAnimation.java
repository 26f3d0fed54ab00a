/*
 * Switches the header from its normal layout to its large one (forward) and back again (rewind) by
 * chaining two margin-driven animations. Both animations are started on the background ImageView
 * and used only as timers: each frame they rewrite the RelativeLayout margins of the header views
 * and the background, and the Transformation itself is left untouched. forward and rewind first
 * reset every view to the starting state of their direction. They then reuse the same two
 * Animation fields with a new interpolator, duration and listener, and hand over from the first
 * animation to the second in an onAnimationEnd callback. The caller's listener hears only the
 * second animation.
 */
package com.telvinor.android.activity.header;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * An implementation of the HeaderAnimationGroup abstract class.
 * It defines 2 translation animations, run one after the other:
 * "move out", which slides the currently visible layout away before it is hidden (move out),
 * and "move in", which slides the next layout into its final position (move in).
 * The background image moves along with the first animation.
 */
public class NormalToLargeHeaderAnimation extends HeaderAnimationGroup {


    /**
     * Each step lasts maxWidth * 0.125 ms. For example, maxWidth 1080 gives 135 ms per animation,
     * or 270 ms for the whole transition.
     */
    private static final double MOVEMENT_SPEED = 0.125;

    /**
     * "Move normal out" translates the normal header layout along the X axis and grows its bottom
     * margin towards the large header's height, moving the background image accordingly.
     */
    private Animation moveOutNormalHeader = new Animation() {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Despite its name, largeParams here holds the normal header's params.
            RelativeLayout.LayoutParams largeParams = (RelativeLayout.LayoutParams) normalHeader.getLayoutParams();

            // The left margin grows by (R + W) * t and the right margin shrinks by the same
            // amount, so their sum stays L + R and the header keeps its width while sliding right.
            // Example: L=16, R=16, W=300 gives left 332 and right -300 at t=1, which places the
            // header fully past the right edge.
            largeParams.leftMargin = (int) (normalHeaderLayout.getLeftMargin() + (normalHeaderLayout.getRightMargin() + normalHeaderLayout.getDimensions().x) * interpolatedTime);
            largeParams.rightMargin = (int) (normalHeaderLayout.getRightMargin() - (normalHeaderLayout.getRightMargin() + normalHeaderLayout.getDimensions().x) * interpolatedTime);

            largeParams.topMargin = normalHeaderLayout.getTopMargin();
            // The bottom margin grows from the normal bottom margin to largeH - normalH +
            // largeBottom at t=1. This makes the normal slot as tall as the large header's slot.
            largeParams.bottomMargin = (int) ((normalHeaderLayout.getBottomMargin() + (largeHeaderLayout.getDimensions().y - normalHeaderLayout.getDimensions().y + largeHeaderLayout.getBottomMargin() - normalHeaderLayout.getBottomMargin())*interpolatedTime));

            normalHeader.setLayoutParams(largeParams);

            RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) headerBackground.getLayoutParams();

            // The background's top follows the current bottom edge of the header stack minus
            // maxHeight, so the background moves down together with the growing bottom margin.
            backgroundParams.topMargin = topHeaderLayout.getTopMargin() + topHeaderLayout.getDimensions().y + topHeaderLayout.getBottomMargin() +
                    normalHeaderLayout.getTopMargin() + normalHeaderLayout.getDimensions().y + largeParams.bottomMargin - maxHeight;
            backgroundParams.bottomMargin = 0;

            headerBackground.setLayoutParams(backgroundParams);

        }

    };

    /**
     * "Move large in" defines a very simple translation of the hidden large header layout along X axis,
     * to bring the subject layout into it's final visible and interactive position.
     */
    private Animation moveInLargeHeader = new Animation() {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            RelativeLayout.LayoutParams largeParams = (RelativeLayout.LayoutParams) largeHeader.getLayoutParams();

            // The left margin goes from -W at t=0 (fully off the left edge) to L at t=1. The right
            // margin goes from L+W+R to R, so their sum stays L + R and the width is preserved.
            largeParams.leftMargin = (int) ((largeHeaderLayout.getLeftMargin() + largeHeaderLayout.getDimensions().x) * interpolatedTime - largeHeaderLayout.getDimensions().x);
            largeParams.rightMargin = (int) (largeHeaderLayout.getLeftMargin() + largeHeaderLayout.getDimensions().x + largeHeaderLayout.getRightMargin()
                    - (largeHeaderLayout.getLeftMargin() + largeHeaderLayout.getDimensions().x) * interpolatedTime);

            largeParams.topMargin = largeHeaderLayout.getTopMargin();
            largeParams.bottomMargin = largeHeaderLayout.getBottomMargin();

            largeHeader.setLayoutParams(largeParams);
        }

    };

    @Override
    public void forward(final Animation.AnimationListener listener) {
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topHeader.getLayoutParams();
        RelativeLayout.LayoutParams largeParams = (RelativeLayout.LayoutParams) largeHeader.getLayoutParams();
        RelativeLayout.LayoutParams normalParams = (RelativeLayout.LayoutParams) normalHeader.getLayoutParams();
        RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) headerBackground.getLayoutParams();

        // Restores the normal-state visibility and margins before starting, so forward always
        // begins from the same layout, whatever state an earlier run left behind.
        topHeader.setVisibility(View.VISIBLE);
        normalHeader.setVisibility(View.VISIBLE);

        largeHeader.setVisibility(View.GONE);
        smallHeader.setVisibility(View.GONE);

        headerBackground.setVisibility(View.VISIBLE);

        topParams.leftMargin = topHeaderLayout.getLeftMargin();
        topParams.rightMargin = topHeaderLayout.getRightMargin();
        topParams.topMargin = topHeaderLayout.getTopMargin();
        topParams.bottomMargin = topHeaderLayout.getBottomMargin();

        normalParams.leftMargin = normalHeaderLayout.getLeftMargin();
        normalParams.rightMargin = normalHeaderLayout.getRightMargin();
        normalParams.topMargin = normalHeaderLayout.getTopMargin();
        normalParams.bottomMargin = normalHeaderLayout.getBottomMargin();

        normalHeader.setPadding(normalHeaderLayout.getLeftPadding(), normalHeaderLayout.getTopPadding(),
                normalHeaderLayout.getRightPadding(), normalHeaderLayout.getBottomPadding());

        // These margins equal moveInLargeHeader's values at t=0, so the large header sits hidden
        // off the left edge and does not jump on the first frame it becomes visible.
        largeParams.leftMargin = -largeHeaderLayout.getDimensions().x;
        largeParams.rightMargin = largeHeaderLayout.getLeftMargin() + largeHeaderLayout.getDimensions().x + largeHeaderLayout.getRightMargin();
        largeParams.topMargin = largeHeaderLayout.getTopMargin();
        largeParams.bottomMargin = largeHeaderLayout.getBottomMargin();

        // This is the same expression moveOutNormalHeader computes at t=0, with the bottom margin
        // still at its normal value.
        backgroundParams.topMargin = topHeaderLayout.getTopMargin() + topHeaderLayout.getDimensions().y + topHeaderLayout.getBottomMargin() +
                normalHeaderLayout.getTopMargin() + normalHeaderLayout.getDimensions().y + normalHeaderLayout.getBottomMargin() - maxHeight;
        backgroundParams.leftMargin = 0;
        backgroundParams.rightMargin = 0;
        backgroundParams.bottomMargin = 0;

        topHeader.setLayoutParams(topParams);
        largeHeader.setLayoutParams(largeParams);
        normalHeader.setLayoutParams(normalParams);
        headerBackground.setLayoutParams(backgroundParams);

        // Interpolator, duration and listener are set again on every call because rewind
        // configures the same shared Animation objects for the opposite direction.
        moveOutNormalHeader.setInterpolator(new ForwardInterpolator());
        moveOutNormalHeader.setDuration((long) (maxWidth * MOVEMENT_SPEED));
        moveOutNormalHeader.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The visibility swap happens between the two steps: the normal header disappears
                // once fully slid out, and the large header shows before it slides in.
                normalHeader.setVisibility(View.GONE);
                largeHeader.setVisibility(View.VISIBLE);

                headerBackground.startAnimation(moveInLargeHeader);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        moveInLargeHeader.setInterpolator(new ForwardInterpolator());
        moveInLargeHeader.setDuration((long) (maxWidth * MOVEMENT_SPEED));
        // The caller is notified when the large header reaches its final position, which ends the
        // transition.
        moveInLargeHeader.setAnimationListener(listener);

        headerBackground.startAnimation(moveOutNormalHeader);
    }

    @Override
    public void rewind(final Animation.AnimationListener listener) {
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topHeader.getLayoutParams();
        RelativeLayout.LayoutParams largeParams = (RelativeLayout.LayoutParams) largeHeader.getLayoutParams();
        RelativeLayout.LayoutParams normalParams = (RelativeLayout.LayoutParams) normalHeader.getLayoutParams();
        RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) headerBackground.getLayoutParams();

        topHeader.setVisibility(View.VISIBLE);
        normalHeader.setVisibility(View.GONE);

        largeHeader.setVisibility(View.VISIBLE);
        smallHeader.setVisibility(View.GONE);

        headerBackground.setVisibility(View.VISIBLE);

        topParams.leftMargin = topHeaderLayout.getLeftMargin();
        topParams.rightMargin = topHeaderLayout.getRightMargin();
        topParams.topMargin = topHeaderLayout.getTopMargin();
        topParams.bottomMargin = topHeaderLayout.getBottomMargin();

        // These margins equal moveOutNormalHeader's values at t=1, which is where the reversed
        // animation begins: off the right edge, with the enlarged bottom margin.
        normalParams.leftMargin = normalHeaderLayout.getLeftMargin() + normalHeaderLayout.getDimensions().x + normalHeaderLayout.getRightMargin();
        normalParams.rightMargin = -normalHeaderLayout.getDimensions().x;
        normalParams.topMargin = normalHeaderLayout.getTopMargin();
        normalParams.bottomMargin = largeHeaderLayout.getDimensions().y - normalHeaderLayout.getDimensions().y + largeHeaderLayout.getBottomMargin();

        normalHeader.setPadding(normalHeaderLayout.getLeftPadding(), normalHeaderLayout.getTopPadding(),
                normalHeaderLayout.getRightPadding(), normalHeaderLayout.getBottomPadding());

        largeParams.leftMargin = largeHeaderLayout.getLeftMargin();
        largeParams.rightMargin = largeHeaderLayout.getRightMargin();
        largeParams.topMargin = largeHeaderLayout.getTopMargin();
        largeParams.bottomMargin = largeHeaderLayout.getBottomMargin();

        // The background stays at zero margins while the large header slides out. From the first
        // frame of the reversed moveOutNormalHeader onwards, that animation sets the background's
        // top margin again.
        backgroundParams.topMargin = 0;
        backgroundParams.leftMargin = 0;
        backgroundParams.rightMargin = 0;
        backgroundParams.bottomMargin = 0;

        topHeader.setLayoutParams(topParams);
        largeHeader.setLayoutParams(largeParams);
        normalHeader.setLayoutParams(normalParams);
        headerBackground.setLayoutParams(backgroundParams);

        // ReverseInterpolator plays both animations from t=1 to t=0, and the order is swapped: the
        // large header leaves to the left first, then the normal header slides back in from the
        // right.
        moveOutNormalHeader.setInterpolator(new ReverseInterpolator());
        moveOutNormalHeader.setDuration((long) (maxWidth * MOVEMENT_SPEED));
        moveOutNormalHeader.setAnimationListener(listener);
        moveInLargeHeader.setInterpolator(new ReverseInterpolator());
        moveInLargeHeader.setDuration((long) (maxWidth * MOVEMENT_SPEED));
        moveInLargeHeader.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                normalHeader.setVisibility(View.VISIBLE);
                largeHeader.setVisibility(View.GONE);
                // The large header is hidden and the normal one shown before it slides back in.
                // The caller's listener, attached to moveOutNormalHeader, fires when this last
                // step ends.
                headerBackground.startAnimation(moveOutNormalHeader);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        headerBackground.startAnimation(moveInLargeHeader);
    }

}
