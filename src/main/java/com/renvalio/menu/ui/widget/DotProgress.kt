/*
 * Draws a three-dot loading indicator that loops while the view is shown. The dots fade in one
 * after another, then the whole view fades out, and the set's end listener restarts the cycle
 * unless stopped is set. onVisibilityAggregated starts and stops the loop when visibility changes,
 * and onDetachedFromWindow stops it.
 */
package com.renvalio.menu.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.res2.ThemeAttributes
import io.resolveAttributeData
import app.resources13.DrawableRes
import res.Styleables

class DotProgress(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Last visibility received in onVisibilityAggregated
    private var aggregatedVisible = false
    /**
     * When true, the end listener does not schedule another cycle; stopAnimation sets it before
     * cancelling so that the cancel's end callback is ignored.
     */
    private var stopped = true

    @SuppressLint("Recycle")
    private val dotColor = context
        .obtainStyledAttributes(attrs, Styleables.DotProgress)
        .let {
            val default = ThemeAttributes.jetColorContentInteractiveDark
            // Holds a theme attribute id, not a color; createDotView resolves it against the
            // theme. Without attrs the default attribute is used.
            val color = if (attrs != null) it.getResourceId(Styleables.DotProgress_dotColor, default) else default
            it.recycle()
            color
        }

    private lateinit var startDot: ImageView
    private lateinit var centerDot: ImageView
    private lateinit var endDot: ImageView

    private lateinit var animatorSet: AnimatorSet

    init {
        // The dots must exist before createAnimatorSet runs, since its animators target them.
        startDot = createDotView()
        val startParams = createLayoutParams().apply {
            gravity = Gravity.START
        }
        addView(startDot, startParams)

        centerDot = createDotView()
        val centerParams = createLayoutParams().apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(centerDot, centerParams)

        endDot = createDotView()
        val endParams = createLayoutParams().apply {
            gravity = Gravity.END
        }
        addView(endDot, endParams)

        animatorSet = createAnimatorSet()

        resetAnimation()
    }

    private fun resetAnimation() {
        animatorSet.cancel()
        // Restores the view alpha that the previous cycle's fade-out left at 0.
        alpha = 1f
        startDot.alpha = 0f
        centerDot.alpha = 0f
        endDot.alpha = 0f

        startAnimation()
    }

    private fun createAnimatorSet(): AnimatorSet {
        val set = AnimatorSet()
        // One cycle is three 100 ms fade-ins in a row (300 ms), a 1000 ms pause, then a 300 ms
        // fade-out, 1600 ms in all.
        val showDelay = 100L
        val hideDelay = 1000L
        val finalSet = AnimatorSet()
        val startAlpha = ObjectAnimator.ofFloat(startDot, View.ALPHA, 0f, 1f).apply {
            duration = showDelay
        }
        val centerAlpha = ObjectAnimator.ofFloat(centerDot, View.ALPHA, 0f, 1f).apply {
            duration = showDelay
        }
        val endAlpha = ObjectAnimator.ofFloat(endDot, View.ALPHA, 0f, 1f).apply {
            duration = showDelay
        }
        // Fades the whole FrameLayout, so all three dots vanish together.
        val disappear = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
            duration = 300L
            startDelay = hideDelay
        }
        finalSet.playSequentially(startAlpha, centerAlpha, endAlpha)
        set.playSequentially(finalSet, disappear)
        set.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                if (!stopped) {
                    // Restarting on the next animation frame keeps the restart out of this end
                    // callback.
                    postOnAnimation {
                        resetAnimation()
                    }
                }
            }
        })
        return set
    }

    private fun createDotView(): ImageView {
        return ImageView(context).apply {
            setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    DrawableRes.vd_progress_dot,
                    context.theme
                )
            )
            // Tints the dot drawable with the color resolved from the dotColor attribute.
            setColorFilter(context.resolveAttributeData(dotColor))
        }
    }

    private fun createLayoutParams(): FrameLayout.LayoutParams {
        return LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun startAnimation() {
        stopped = false
        animatorSet.start()
    }

    private fun stopAnimation() {
        // Set first so that the end callback fired by cancel() does not post a restart.
        stopped = true
        animatorSet.cancel()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Only a change of aggregated visibility acts, so repeated calls with the same value don't
        // restart the loop.
        if (isVisible != aggregatedVisible) {
            aggregatedVisible = isVisible
            if (isVisible) {
                resetAnimation()
            } else {
                stopAnimation()
            }
        }
    }
}
