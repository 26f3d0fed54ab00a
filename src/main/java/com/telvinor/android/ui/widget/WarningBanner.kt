/*
 * Shows a banner that slides open and shut by animating its own layout height, with an icon,
 * markdown text and up to two action buttons. The init block inflates the layout, hides both
 * buttons and starts the banner invisible with zero height. show() sets the height back to the
 * content's measured height, then to WRAP_CONTENT; dismiss() animates the height down to zero,
 * then makes the banner invisible. The expanded flag and the view's visibility are the shared
 * state that decides whether either animation starts.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.telvinor.android.ui.R

class WarningBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    enum class BannerType {
        WARNING,
        ERROR
    }

    /**
     * Set true by expand() and false by collapse(); collapse() only runs while it is true.
     */
    var expanded = false
    private val ANIMATION_DURATION = 250L

    init {
        LayoutInflater.from(context).inflate(R.layout.warning_banner, this)

        // The buttons stay hidden until setNegativeAction or setPositiveAction gives them text.
        findViewById<TakeawayButton>(R.id.warningBannerNegativeAction).isVisible = false
        findViewById<TakeawayButton>(R.id.warningBannerPositiveAction).isVisible = false

        // INVISIBLE makes isVisible false, so the first expand() gets past its guard.
        visibility = View.INVISIBLE
        post {
            // start collapsed so expand() can animate from zero height
            setHeight(0)
        }
    }

    fun getText(): CharSequence = findViewById<TakeawayTextView>(R.id.warningBannerText).text

    fun setText(value: CharSequence?) = findViewById<TakeawayTextView>(R.id.warningBannerText)
        .setMarkdownText(value.toString())

    /**
     * Sets the icon and the colors of the background, the text and both buttons together, so
     * switching type leaves no color from the other type.
     */
    fun setType(type: BannerType) {
        when (type) {
            BannerType.ERROR -> {
                findViewById<AppCompatImageView>(R.id.warningBannerIcon)
                    .setImageResource(R.drawable.ic_warning_white)
                findViewById<ConstraintLayout>(R.id.warningBanner)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
                findViewById<TakeawayTextView>(R.id.warningBannerText)
                    .setTextColor(Color.WHITE)
                findViewById<TakeawayButton>(R.id.warningBannerNegativeAction)
                    .setTextColor(Color.WHITE)
                findViewById<TakeawayButton>(R.id.warningBannerPositiveAction)
                    .setTextColor(Color.WHITE)
            }
            BannerType.WARNING -> {
                findViewById<AppCompatImageView>(R.id.warningBannerIcon)
                    .setImageResource(R.drawable.ic_warning_black)
                findViewById<ConstraintLayout>(R.id.warningBanner)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.marigold_alpha_25))
                findViewById<TakeawayTextView>(R.id.warningBannerText)
                    .setTextColor(ContextCompat.getColor(context, R.color.spruce))
                findViewById<TakeawayButton>(R.id.warningBannerNegativeAction)
                    .setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange))
                findViewById<TakeawayButton>(R.id.warningBannerPositiveAction)
                    .setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange))
            }
        }
    }

    fun setNegativeAction(text: String?, listener: OnClickListener? = null) {
        val actionButtonReference = findViewById<TakeawayButton>(R.id.warningBannerNegativeAction)
        setAction(actionButtonReference, text, listener)
    }

    fun setPositiveAction(text: String?, listener: OnClickListener? = null) {
        val actionButtonReference = findViewById<TakeawayButton>(R.id.warningBannerPositiveAction)
        setAction(actionButtonReference, text, listener)
    }

    /**
     * A null text hides the button. A null listener leaves any listener set earlier in place.
     */
    private fun setAction(
        actionButtonReference: TakeawayButton,
        text: String?,
        listener: OnClickListener?
    ) {
        if (text == null) {
            actionButtonReference.isVisible = false
        } else {
            actionButtonReference.text = text
            listener?.let { actionButtonReference.setOnClickListener(listener) }
            actionButtonReference.isVisible = true
        }
    }

    /**
     * Routes to show() or dismiss(), so the animations and their guards apply.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            show()
        } else {
            dismiss()
        }
    }

    fun dismiss() {
        collapse()
    }

    fun show() {
        expand()
    }

    /**
     * Text and type are set before expand(), so its measurement uses the new content.
     */
    fun show(text: String, type: BannerType) {
        setText(text)
        setType(type)
        expand()
    }

    private fun expand() {
        // While a collapse is still running the view is still visible, so this returns and the
        // collapse continues.
        if (isVisible) return
        expanded = true

        isVisible = true
        // The exact current width lets the content's lines wrap as they will be shown. An
        // UNSPECIFIED height yields the full content height even though the layout height is
        // currently zero.
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(widthSpec, heightSpec)

        val slideAnimator = slideAnimator(0, measuredHeight)
        slideAnimator.interpolator = FastOutSlowInInterpolator()
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // Switching to WRAP_CONTENT after the animation lets later content changes resize the
            // banner, instead of keeping the measured pixel height.
            override fun onAnimationEnd(animator: Animator) {
                val mHeight = layoutParams
                mHeight.height = LayoutParams.WRAP_CONTENT
                layoutParams = mHeight
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })

        slideAnimator.duration = ANIMATION_DURATION
        slideAnimator.start()
    }

    private fun collapse() {
        if (!expanded) return
        expanded = false

        // After an expand this is the wrapped content height, so the slide starts from what is on
        // screen.
        val finalHeight = height
        val slideAnimator = slideAnimator(finalHeight, 0)
        slideAnimator.interpolator = FastOutSlowInInterpolator()
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Invisible with zero height, so the next expand() can pass its guard and animate
                // from zero.
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })

        slideAnimator.duration = ANIMATION_DURATION
        slideAnimator.start()
    }

    /**
     * Each animation frame writes the current value as the layout height; from 0 to 120 over 250
     * ms the height rises through eased integer steps.
     */
    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            setHeight(value)
        }

        return animator
    }

    /**
     * setLayoutParams asks for a new layout, so each new height takes effect on the next layout
     * pass.
     */
    private fun setHeight(height: Int) {
        val layoutParams = layoutParams
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }
}
