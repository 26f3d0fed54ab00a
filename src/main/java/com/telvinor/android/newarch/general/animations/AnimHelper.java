/*
 * Starts one-off view animations: fades, center-pivot rotations, height expand and collapse
 * through ExpandAnimation and CollapseAnimation, and circular reveal or hide. Every method builds
 * a fresh animation, sets its duration, fill and listener, and starts it on the given view at
 * once, so nothing is kept between calls. The circular methods use ViewAnimationUtils on Lollipop
 * and later and fall back to a fade through alphaAnimation below it. In both paths they report
 * start and end through an optional CircularAnimationCallback.
 */
package com.telvinor.android.newarch.general.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class AnimHelper {

    /**
     * Fades from alpha 0 to 1 when visibility is View.VISIBLE, and from 1 to 0 for any other value
     * such as INVISIBLE or GONE. It only animates alpha and never changes the view's visibility
     * itself. With fillAfter false, the view snaps back to its normal drawing once the fade ends.
     */
    public static void alphaAnimation(final View v, long duration, boolean fillAfter, int visibility) {
        final AlphaAnimation mAnimation;
        if (visibility == View.VISIBLE) {
            mAnimation = new AlphaAnimation(0, 1);
        } else {
            mAnimation = new AlphaAnimation(1, 0);
        }
        mAnimation.setFillAfter(fillAfter);
        mAnimation.setDuration(duration);
        v.startAnimation(mAnimation);
    }

    /**
     * Runs the same fade as the overload above, plus a listener that is told of start, end and
     * repeat. The circular fallbacks use it to change visibility at the right moment.
     */
    public static void alphaAnimation(final View v, long duration, boolean fillAfter, int visibility,
                                      final Animation.AnimationListener listener) {
        final AlphaAnimation mAnimation;
        if (visibility == View.VISIBLE) {
            mAnimation = new AlphaAnimation(0, 1);
        } else {
            mAnimation = new AlphaAnimation(1, 0);
        }
        mAnimation.setFillAfter(fillAfter);
        mAnimation.setDuration(duration);
        mAnimation.setAnimationListener(listener);
        v.startAnimation(mAnimation);
    }

    /**
     * Both pivot values are 0.5 relative to the view, so it turns around its own center. Because
     * fillAfter is true, the view stays drawn at toDegrees after the end; for example, 0 to 180
     * leaves an arrow flipped until the next rotation starts.
     */
    public static void rotateAnimation(View view, long duration, float fromDegrees, float toDegrees) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

    public static void rotateAnimation(View view, long duration, float fromDegrees, float toDegrees,
                                       Animation.AnimationListener listener) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(listener);
        view.startAnimation(rotateAnimation);
    }

    /**
     * The view's layout height is rewritten every frame from startHeight toward endHeight, so the
     * view must have layout params when the animation runs.
     */
    public static void expandView(final View view, int endHeight, int startHeight, long duration,
                                  Animation.AnimationListener listener) {
        ExpandAnimation expandAni = new ExpandAnimation(view, endHeight, startHeight);
        expandAni.setDuration(duration);
        expandAni.setAnimationListener(listener);
        view.startAnimation(expandAni);
    }

    /**
     * Works the same way as expandView but through CollapseAnimation, whose rounding counts the
     * shrink down from startHeight.
     */
    public static void collapseView(final View view, int endHeight, int startHeight, long duration,
                                    Animation.AnimationListener listener) {
        CollapseAnimation collapseAni = new CollapseAnimation(view, endHeight, startHeight);
        collapseAni.setDuration(duration);
        collapseAni.setAnimationListener(listener);
        view.startAnimation(collapseAni);
    }

    public static void circularReveal(final View view, int centerX, int centerY, long duration,
                                      final boolean showBefore, final CircularAnimationCallback callback) {
        //check if the animation is supported by the current sdk version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //create an animator for this view
            //(the start radius is zero)
            float maxRadius = (float) Math.sqrt(Math.pow(view.getWidth(), 2) +
                    Math.pow(view.getHeight(), 2));
            // The radius grows from 0 to the view's diagonal, which is at least the distance from
            // any point inside the view to its farthest corner, so the circle covers the whole
            // view at the end. For example, a 300 by 400 view gives a radius of 500.
            Animator anim = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0,
                    maxRadius);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    //notify the callback and make the view visible if requested
                    if (callback != null) callback.onAnimationStart();
                    // The view becomes visible only after the callback's start has run, and only
                    // when showBefore is true, so a caller passing false must make it visible
                    // itself.
                    if (showBefore) view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (callback != null) callback.onAnimationEnd();
                }
            });
            // set the duration for the appearing animation
            anim.setDuration(duration); // in milliseconds
            // start the animation
            anim.start();

        } else {
            //if the sdk version is prior to lollipop we change
            //the visibility to visible with a fade-in animation
            alphaAnimation(view, duration, false, View.VISIBLE, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    //notify the callback and make the view visible
                    if (callback != null) callback.onAnimationStart();
                    // Below Lollipop, the view is made visible on start whatever showBefore holds,
                    // and the fade from 0 to 1 softens the sudden change.
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callback != null) callback.onAnimationEnd();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public static void circularDisappear(final View view, int centerX, int centerY, long duration,
                                         final boolean goneAfter, final CircularAnimationCallback callback) {
        //check if the animation is supported by the current sdk version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // get the initial radius for the clipping circle
            float maxRadius = (float) Math.sqrt(Math.pow(view.getWidth(), 2) +
                    Math.pow(view.getHeight(), 2));
            // create the animation (the final radius is zero)
            Animator anim = ViewAnimationUtils.createCircularReveal(view, centerX, centerY,
                    maxRadius, 0);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (callback != null) callback.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // hide the view when the animation is done
                    if (goneAfter) {
                        // GONE is set before the callback's end runs, and only when goneAfter is
                        // true, so with false the caller decides the final visibility.
                        view.setVisibility(View.GONE);
                    }
                    if (callback != null) callback.onAnimationEnd();
                }
            });
            // set the duration for the disappearing animation
            anim.setDuration(duration); // in milliseconds
            // start the animation
            anim.start();

        } else {
            //if the sdk version is prior to lollipop we change the visibility to gone
            // with an animation.
            alphaAnimation(view, duration, false, View.GONE, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (callback != null) callback.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callback != null) callback.onAnimationEnd();
                    // Below Lollipop, GONE is set whatever goneAfter holds, and only after the
                    // callback's end has run, which is the reverse of the order on the Lollipop
                    // path.
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * These are optional hooks for the circular methods. Each method checks for null before
     * calling them, so callers may pass null.
     */
    public interface CircularAnimationCallback {
        void onAnimationStart();

        void onAnimationEnd();
    }

}
