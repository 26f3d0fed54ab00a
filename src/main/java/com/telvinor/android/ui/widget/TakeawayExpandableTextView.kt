/*
 * Shows a text that can be expanded and collapsed by tapping, using two stacked text views from an
 * inflated layout. The collapsed view holds a truncated prefix plus a styled expand label, and the
 * expanded view holds the full text plus a styled collapse label. Styling attributes are read once
 * at construction. setExpandCollapseTexts must run before setText, because setText reads the
 * lateinit expand label to decide whether to truncate. A tap on either view starts a height
 * animation on the expanded view. The shared expanded flag changes only when that animation ends,
 * and then expandCollapseListener is told the new state.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.telvinor.android.ui.R

import kotlin.math.max

class TakeawayExpandableTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Holds the ellipsis, a space and the caller's expand label, so its length counts toward the
     * truncation threshold in setText.
     */
    private lateinit var expandText: String
    private lateinit var collapseText: String
    /**
     * True only after an expand animation has finished; setText and the end of a collapse
     * animation set it back to false.
     */
    private var isTextViewExpanded = false

    /**
     * Called with the new state at the end of each expand or collapse animation, but not when
     * setText resets the state.
     */
    var expandCollapseListener: ((isTextViewExpanded: Boolean) -> Unit)? = null

    /**
     * Color for the expand and collapse labels, defaulting to the collapsed view's default text
     * color.
     */
    @ColorInt
    private var ellipsisColor: Int = 0

    @FontRes
    private var expandCollapseTextFontFamily: Int = 0

    /**
     * Number of leading characters kept in the collapsed view; when the attribute is absent it
     * comes from an integer resource.
     */
    private var collapsedViewMaxChars: Int = 0

    init {
        // Inflating comes first because the attribute defaults below are read from the child
        // views.
        LayoutInflater.from(context).inflate(R.layout.takeaway_expandable_view, this)
        context.theme?.let {
            val typedArray = it.obtainStyledAttributes(
                attributeSet, R.styleable.TakeawayExpandableTextView, 0, 0
            )
            typedArray?.let { ta ->
                try {
                    ellipsisColor = ta.getColor(
                        R.styleable.TakeawayExpandableTextView_ellipsisColor,
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).textColors.defaultColor
                    )
                    // The attribute size is in pixels, so both children get it with
                    // COMPLEX_UNIT_PX and stay identical; when the attribute is absent, the
                    // collapsed view's current size is applied again.
                    val textSize = ta.getDimension(
                        R.styleable.TakeawayExpandableTextView_textSize,
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).textSize
                    )
                    findViewById<TakeawayTextView>(R.id.textViewCollapsed).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, textSize
                    )
                    findViewById<TakeawayTextView>(R.id.textViewExpanded).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, textSize
                    )
                    val fontFamilyReference = ta.getResourceId(
                        R.styleable.TakeawayExpandableTextView_fontFamilyReference, -1
                    )
                    // -1 marks an absent font attribute; a font that fails to load is logged, and
                    // the children keep their current typeface.
                    if (fontFamilyReference != -1) {
                        try {
                            val font = ResourcesCompat.getFont(context, fontFamilyReference)
                            findViewById<TakeawayTextView>(R.id.textViewCollapsed).typeface = font
                            findViewById<TakeawayTextView>(R.id.textViewExpanded).typeface = font
                        } catch (runtimeException: RuntimeException) {
                            Log.e(
                                "ExpandableTextView", "font is not found", runtimeException
                            )
                        }
                    }
                    // Font used only for the expand and collapse labels, falling back to the
                    // robotoslab_regular font resource.
                    expandCollapseTextFontFamily = ta.getResourceId(
                        R.styleable.TakeawayExpandableTextView_expandCollapseTextFontFamilyReference,
                        R.font.robotoslab_regular
                    )
                    collapsedViewMaxChars = ta.getInteger(
                        R.styleable.TakeawayExpandableTextView_collapsedViewMaxChars,
                        ta.resources.getInteger(R.integer.max_chars_expandable_text_view)
                    )
                } finally {
                    // Recycling in finally releases the typed array even if a lookup throws.
                    ta.recycle()
                }
            }
        }
    }

    /**
     * In AT_MOST mode the width is the wider of the two children rather than the full available
     * size; otherwise it is the spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        var measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        if (mode == MeasureSpec.AT_MOST) {
            measureWidth = max(
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).measuredWidth,
                findViewById<TakeawayTextView>(R.id.textViewExpanded).measuredWidth
            )
        }
        val collapsedView = findViewById<TakeawayTextView>(R.id.textViewCollapsed)
        val expandedView = findViewById<TakeawayTextView>(R.id.textViewExpanded)
        // Height is the taller of the visible children, with a GONE child counting as zero; the
        // collapsed view's height comes from its text layout rather than its measured height.
        val measuredHeight = max(
            if (collapsedView.visibility != View.GONE) getTextViewHeight(collapsedView) else 0,
            if (expandedView.visibility != View.GONE) expandedView.measuredHeight else 0
        )
        setMeasuredDimension(measureWidth, measuredHeight)
    }

    private fun getTextViewHeight(textView: TextView): Int {
        // The top of the line after the last line is the total text height; for example, three
        // lines of 20px give 60, and the top and bottom compound padding are added to that.
        return textView.layout.getLineTop(textView.lineCount) + textView.compoundPaddingTop + textView.compoundPaddingBottom
    }

    private fun getDefaultEllipsis(): Char = '\u2026'

    fun setExpandCollapseTexts(textExpand: String, textCollapse: String) {
        // For example, "more" becomes "… more" and "less" becomes " less", so each label follows
        // the text after a space.
        expandText = "${getDefaultEllipsis()} $textExpand"
        collapseText = " $textCollapse"
    }

    fun setText(value: String?) {
        isTextViewExpanded = false
        // Null or blank text hides the whole widget and clears both children.
        if (value == null || value.isBlank()) {
            visibility = View.GONE
            findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = null
            findViewById<TakeawayTextView>(R.id.textViewExpanded).text = null
        } else {
            visibility = View.VISIBLE
            findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility = View.VISIBLE
            findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = View.GONE
            // Only truncate when the text is clearly longer than the collapsed limit plus the expand label
            if (value.length > collapsedViewMaxChars + expandText.length + 5) {
                setCollapsedText(value)
                setExtendedText(value)
            } else {
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = value
                findViewById<TakeawayTextView>(R.id.textViewExpanded).text = null
                // Clearing the listeners stops views left over from an earlier long text from
                // still expanding or collapsing.
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).setOnClickListener(null)
                findViewById<TakeawayTextView>(R.id.textViewExpanded).setOnClickListener(null)
            }
        }
    }

    private fun setCollapsedText(value: String) {
        val spannableStringBuilder = SpannableStringBuilder()
        val spannableText = SpannableString(expandText)
        // The span starts after the one-character ellipsis, so only the space and the label get
        // the color and font; if the font cannot be loaded, no span is applied.
        ResourcesCompat.getFont(context, expandCollapseTextFontFamily)?.let {
            spannableText.setSpan(
                TakeawayForegroundColorSpan(ellipsisColor, it),
                getDefaultEllipsis().toString().length,
                expandText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The collapsed text is the first collapsedViewMaxChars characters, followed directly by
        // the expand label.
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = spannableStringBuilder
            .append(value.substring(0, collapsedViewMaxChars))
            .append(spannableText)
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).setOnClickListener {
            expand()
        }
    }

    private fun setExtendedText(value: String) {
        val spannableStringBuilder = SpannableStringBuilder()
        val spannableText = SpannableString(collapseText)
        ResourcesCompat.getFont(context, expandCollapseTextFontFamily)?.let {
            spannableText.setSpan(
                TakeawayForegroundColorSpan(ellipsisColor, it),
                0, collapseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The expanded text is the full value, followed by the collapse label.
        findViewById<TakeawayTextView>(R.id.textViewExpanded).text = spannableStringBuilder
            .append(value)
            .append(spannableText)
        findViewById<TakeawayTextView>(R.id.textViewExpanded).setOnClickListener {
            collapse()
        }
    }

    private fun expand() {
        if (isTextViewExpanded) return
        // The view is made visible before measuring; an exact current width with an unspecified
        // height yields its full wrapped height, which becomes the animation target.
        findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = View.VISIBLE
        findViewById<TakeawayTextView>(R.id.textViewExpanded).measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Grows the expanded view's layout height from 0 to that height over 200 ms.
        val valueAnimator = slideAnimator(0, findViewById<TakeawayTextView>(R.id.textViewExpanded).measuredHeight)
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.duration = 200L
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The collapsed view is hidden and the flag set only here, so onMeasure sees both
            // views during the animation.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility = View.GONE
                isTextViewExpanded = true
                expandCollapseListener?.invoke(isTextViewExpanded)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        valueAnimator.start()
    }

    private fun collapse() {
        if (!isTextViewExpanded) return
        // The collapsed view shows at once, while the expanded view turns invisible but keeps its
        // space as it shrinks from its current height to 0.
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility = View.VISIBLE
        findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = View.INVISIBLE
        val valueAnimator = slideAnimator(findViewById<TakeawayTextView>(R.id.textViewExpanded).height, 0)
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.duration = 200L
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Setting GONE after shrinking removes the view from the height computed in
                // onMeasure.
                findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = View.GONE
                isTextViewExpanded = false
                expandCollapseListener?.invoke(isTextViewExpanded)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        valueAnimator.start()
    }

    /**
     * Each frame writes the animated value into the expanded view's layout height and assigns the
     * params back so that a new layout is requested.
     */
    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = findViewById<TakeawayTextView>(R.id.textViewExpanded).layoutParams
            layoutParams.height = value
            findViewById<TakeawayTextView>(R.id.textViewExpanded).layoutParams = layoutParams
        }
        return animator
    }
}
