/*
 * Shows a promotional banner that callers fill with title, body, optional footer, colours,
 * background, logo and click actions before calling show(). show() measures the content and
 * animates the banner's height from 0 up to it, then returns the height to WRAP_CONTENT; dismiss()
 * animates from the current height to 0 and then sets GONE. Both go through slideAnimator, which
 * writes each animated value into layoutParams.height. dismissAnimator is shared so that show()
 * can stop a collapse that is still running. The body's line count decides the logo margins.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.PromotionBannerBinding

class PromotionalBanner @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated without a parent; init attaches the root as this frame's child.
     */
    private val binding = PromotionBannerBinding.inflate(LayoutInflater.from(context))
    /**
     * Milliseconds, used for both expanding and collapsing.
     */
    private val ANIMATION_DURATION : Long = 250
    /**
     * Set only by dismiss() and cancelled by show().
     */
    private var dismissAnimator: ValueAnimator? = null

    init {
        addView(binding.root)
    }

    fun  setupTitle(value: CharSequence, color: String?){
        binding.promotionHeader.text = value
        // A null colour keeps the current one; otherwise Color.parseColor is used, which accepts
        // forms like "#RRGGBB" and throws IllegalArgumentException for strings it cannot parse.
        color?.let { binding.promotionHeader.setTextColor(Color.parseColor(it)) }
    }
    fun  setupBody(value: CharSequence, color: String?){
        binding.promotionBody.text = value
        color?.let { binding.promotionBody.setTextColor(Color.parseColor(it)) }
        // lineCount is only reliable once the body has been laid out with the new text, so a
        // pending layout defers the margin choice until that layout pass has run.
        val body = binding.promotionBody
        if (body.isLayoutRequested) {
            body.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself, so margins are adjusted once per setupBody
                    // call, not on every later layout.
                    v.removeOnLayoutChangeListener(this)
                    adjustMarginsWithBodyLineCount(body.lineCount)
                }
            })
        } else {
            adjustMarginsWithBodyLineCount(body.lineCount)
        }
    }

    fun  setupFooter(value: CharSequence?, color: String?){
        // A null or empty footer returns before touching the footer, so its earlier text and
        // visibility stay as they were.
        if(value.isNullOrEmpty()) (return)
        // The check above guarantees value is non-null here.
        val wrappedText = SpannableString(value!!)
        // The underline spans the whole footer text, from 0 to its length.
        wrappedText.setSpan(UnderlineSpan(), 0, wrappedText.length, 0)
        binding.promotionFooter.text = wrappedText
        color?.let { binding.promotionFooter.setTextColor(Color.parseColor(it)) }
        // The footer is made visible here but never hidden again by this class.
        binding.promotionFooter.visibility = VISIBLE
    }

    fun  setIsDismissible(dismissible: Boolean){

        // GONE removes the close button's space rather than leaving a gap.
        binding.closeBanner.visibility = if (dismissible) {
            VISIBLE
        } else {
            View.GONE
        }
    }

    fun setBackground(drawable: Int){
        binding.promotionLayout.setBackgroundResource(drawable)
    }
    fun setLogo(drawable: Int){
        // The drawable is set as the logo's background, not as its image content.
        binding.promotionLogo.setBackgroundResource(drawable)
    }

    // Multi-line body text gets tighter horizontal and larger vertical logo margins
    private fun adjustMarginsWithBodyLineCount(lineCount: Int){
        val logoParams = binding.promotionLogo.getMarginLayoutParams()

        // For example, lineCount 3 gives xsmall start, large end and medium top and bottom; 1, or
        // 0 for an empty body, gives small start, xlarge end and small top and bottom.
        if (lineCount > 1){
            logoParams.marginStart = resources.getDimensionPixelSize(R.dimen.promotion_banner_xsmall_margin)
            logoParams.marginEnd = resources.getDimensionPixelSize(R.dimen.promotion_banner_large_margin)
            logoParams.topMargin = resources.getDimensionPixelSize(R.dimen.promotion_banner_medium_margin)
            logoParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.promotion_banner_medium_margin)
        }
        else{
            logoParams.marginStart = resources.getDimensionPixelSize(R.dimen.promotion_banner_small_margin)
            logoParams.marginEnd =  resources.getDimensionPixelSize(R.dimen.promotion_banner_xlarge_margin)
            logoParams.topMargin = resources.getDimensionPixelSize(R.dimen.promotion_banner_small_margin)
            logoParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.promotion_banner_small_margin)
        }

        // Reassigning the params requests a new layout, so the changed margins take effect.
        binding.promotionLogo.layoutParams = logoParams
    }


    /**
     * Colours promotionLayout, not this frame; returns null when color is null and changes
     * nothing.
     */
    fun setBackgroundColor(color: String?): Unit? =
        color?.let { binding.promotionLayout.setBackgroundColor(Color.parseColor(it)) }

    fun setExpandAction(listener: OnClickListener? = null){
        setAction(binding.promotionLayout, listener)
    }

    fun setCloseAction(listener: OnClickListener? = null){
        setAction(binding.closeBanner, listener)
    }

    /**
     * A null listener leaves any listener already set on the view in place.
     */
    private fun setAction(viewReference: View, listener: OnClickListener?){
        listener?.let { viewReference.setOnClickListener(it) }
    }

    fun show() {
        // Both header and body empty counts as nothing to show, whatever the footer holds, so the
        // banner collapses instead.
        if(binding.promotionHeader.text.isEmpty() && binding.promotionBody.text.isEmpty()){
            dismiss()
            return
        }

        // A running collapse is cancelled first; its end handler hides the banner so it slides in again.
        dismissAnimator?.cancel()
        // Already visible means shown or expanding, so a second expansion is not started.
        if (this.visibility == VISIBLE) {
            return
        }
        this.visibility = VISIBLE
        // Exact current width with unspecified height makes measuredHeight the full content height
        // at that width, which becomes the animation's end value.
        this.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED))
        val animator = slideAnimator(0, this.measuredHeight)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The fixed pixel height left by the animation is replaced with WRAP_CONTENT, so
                // later content changes resize the banner; reassigning the params applies it.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = layoutParams
            }

        })
        animator.duration = ANIMATION_DURATION
        animator.start()
    }


    fun dismiss() {
        // Starts from the current height, so dismissing mid-expansion collapses from wherever the
        // banner is.
        val animator = slideAnimator(height, 0)
        dismissAnimator = animator
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Also reached when show() cancels this animator, which hides the banner so show()
                // expands it again.
                visibility = GONE
            }
        })
        animator.duration = ANIMATION_DURATION
        animator.start()
    }

    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        // Every frame writes the animated pixel value into the layout height.
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            setHeight(valueAnimator.animatedValue as Int)
        }
        return animator
    }

    private fun setHeight(height: Int) {
        // Needs existing layout params, as the banner has once it is added to a parent.
        val layoutParams = layoutParams
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }


}
