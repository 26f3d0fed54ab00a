/*
 * Shows styled text in two inflated children, a collapsed copy and an expanded copy, plus an icon
 * shown only when the collapsed copy is cut short. setText writes the text into both children,
 * then on the next global layout reads the collapsed copy's ellipsis count to set expandable and
 * applies the state without animation. expand and collapse both go through setExpanded, which
 * records the state, notifies the listener, and then either grows the expanded child from zero
 * height or resets to the collapsed look at once.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.expandable_textview.view.*

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Set only after layout, from whether the first line of the collapsed copy has ellipsized
    // characters; false until the first text is laid out.
    var expandable = false
        private set
    // Kept across text changes, so new text stays expanded if the previous text was.
    private var expanded: Boolean = false

    var onExpandedChangedListener: ((Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.expandable_textview, this)
    }

    fun setText(text: Spanned?) {
        if (text.isNullOrBlank()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE

            // Identical text skips the layout check, so the current state and icon stay as they
            // are.
            if (text == expandableViewExpanded.text) return

            expandableViewExpanded.text = text
            expandableViewCollapsed.text = text

            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so the check runs one time per new text, not on every later
                    // layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    expandable = expandableViewCollapsed.layout?.getEllipsisCount(0)?.run { this > 0 } == true
                    expandableViewIcon.visibility = if (expandable) View.VISIBLE else View.GONE

                    // Text that fits is shown through the expanded child with no icon; only
                    // expandable text that was not expanded returns to collapsed.
                    if (!expanded && expandable) collapse(false) else expand(false)
                }
            })
        }
    }

    fun expand(animate: Boolean) {
        setExpanded(true, animate)
    }

    fun collapse(animate: Boolean) {
        setExpanded(false, animate)
    }

    private fun setExpanded(expand: Boolean, animate: Boolean) {
        expanded = expand
        // The listener fires on every call, even when the animated branch returns early below.
        onExpandedChangedListener?.invoke(expand)

        if (expand) {
            if (animate) {
                if (expandableViewExpanded.visibility != View.GONE) return

                expandableViewExpanded.visibility = View.VISIBLE
                // Measures at the exact current width with unbounded height to get the full text
                // height; a measured height of 320 px makes the animator run from 0 to 320.
                expandableViewExpanded.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                val expandAnimator = ValueAnimator.ofInt(0, expandableViewExpanded.measuredHeight)
                expandAnimator.addUpdateListener {
                    val containerAnimationValue = it.animatedValue as Int
                    expandableViewExpanded.layoutParams.apply { height = containerAnimationValue }.run {
                        expandableViewExpanded.layoutParams = this
                    }

                    val animationValue = it.animatedFraction
                    expandableViewCollapsed.alpha = 1 - animationValue
                    expandableViewIcon.alpha = 1 - animationValue
                }

                with(expandAnimator) {
                    interpolator = FastOutSlowInInterpolator()
                    duration = 250
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            expandableViewIcon.visibility = View.GONE
                        }
                    })
                    start()
                }
            } else {
                expandableViewExpanded.visibility = View.VISIBLE
                // The animated path leaves a fixed pixel height; this path uses wrap content.
                expandableViewExpanded.layoutParams.height = LayoutParams.WRAP_CONTENT
                expandableViewExpanded.requestLayout()
                expandableViewCollapsed.alpha = 0f
                expandableViewIcon.alpha = 0f
                expandableViewIcon.visibility = View.GONE
            }

        } else {
            expandableViewIcon.visibility = if (expandable) View.VISIBLE else View.GONE
            expandableViewCollapsed.alpha = 1f
            expandableViewIcon.alpha = 1f
            // Zero height together with GONE below is the state the animated expand checks for.
            expandableViewExpanded.layoutParams.apply { height = 0 }.run {
                expandableViewExpanded.layoutParams = this
            }
            expandableViewExpanded.visibility = View.GONE
        }
    }
}
