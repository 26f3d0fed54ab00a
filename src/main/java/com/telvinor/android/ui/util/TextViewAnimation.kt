/*
 * Swaps a collapsed TextView for an expanded one by animating the expanded view's height.
 * Collapsing shrinks that height from its current value to 0 and then removes the view from
 * layout. Expanding first measures the view at the parent width to find its full height, grows it
 * from 0 to that height, and then removes the collapsed view. slideAnimator drives the height
 * through layout params, and animationListener turns lambdas into an AnimatorListener. The
 * caller's onAnimationEnd runs after the visibility change.
 */
package com.telvinor.android.ui.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The duration is in milliseconds and is shared by both directions.
 */
const val SLIDE_ANIMATION_DURATION = 200L

fun collapseTextView(
    textViewCollapsed: TextView,
    textViewExpanded: TextView,
    onAnimationEnd: () -> Unit
) {
    textViewCollapsed.visibility = View.VISIBLE
    // INVISIBLE still takes up layout space, so the shrinking height stays visible while the view
    // fades from sight.
    textViewExpanded.visibility = View.INVISIBLE

    // This starts from the current laid-out height; a view that was never laid out gives 0 to 0,
    // which is no motion.
    val animator = slideAnimator(textViewExpanded, textViewExpanded.height, 0)
    animator.addListener(
        animationListener(
            onAnimationEnd = {
                textViewExpanded.visibility = View.GONE
                onAnimationEnd()
            }
        )
    )
    animator.start()
}

fun expandTextView(
    textViewCollapsed: TextView,
    textViewExpanded: TextView,
    parentSize: Int,
    onAnimationEnd: () -> Unit
) {
    textViewExpanded.visibility = View.VISIBLE
    // An EXACTLY width makes the text wrap as it will on screen, and an UNSPECIFIED height lets it
    // report its full height, so measuredHeight is the animation's target.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    textViewExpanded.measure(widthSpec, heightSpec)

    // The final frame leaves a fixed pixel height in layoutParams rather than a wrap-content
    // height.
    val animator = slideAnimator(textViewExpanded, 0, textViewExpanded.measuredHeight)
    animator.addListener(
        animationListener(
            onAnimationEnd = {
                textViewCollapsed.visibility = View.GONE
                onAnimationEnd()
            }
        )
    )
    animator.start()
}

fun slideAnimator(
    textViewExpanded: TextView,
    start: Int,
    end: Int
): ValueAnimator {
    val animator = ValueAnimator.ofInt(start, end)
    animator.interpolator = FastOutSlowInInterpolator()
    animator.duration = SLIDE_ANIMATION_DURATION

    animator.addUpdateListener {
        val value = it.animatedValue as Int
        val layoutParams = textViewExpanded.layoutParams
        layoutParams.height = value
        // Assigning layoutParams back requests a new layout; changing the height field alone would
        // not trigger one.
        textViewExpanded.layoutParams = layoutParams
    }
    return animator
}

/**
 * Each callback defaults to a no-op, so callers supply only the events they need.
 */
fun animationListener(
    onAnimationStart: (Animator) -> Unit = {},
    onAnimationEnd: (Animator) -> Unit = {},
    onAnimationCancel: (Animator) -> Unit = {},
    onAnimationRepeat: (Animator) -> Unit = {}
): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            onAnimationStart(animator)
        }

        /**
         * Android also calls this after a cancel, so end handlers still run on cancellation.
         */
        override fun onAnimationEnd(animator: Animator) {
            onAnimationEnd(animator)
        }

        override fun onAnimationCancel(animator: Animator) {
            onAnimationCancel(animator)
        }

        override fun onAnimationRepeat(animator: Animator) {
            onAnimationRepeat(animator)
        }
    }
}
