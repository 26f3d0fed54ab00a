/*
 * Shows a text in two forms by switching between two inflated text views: a short form ending in
 * an expand label, and a full form ending in a collapse label. The constructor reads style
 * attributes for the label colour, the text size and the fonts. configure, or setText, which
 * reuses the labels from the last configure, fills both views, resets to the short form and wires
 * taps to expand and collapse. Those hand the transition to the expandTextView and
 * collapseTextView helpers, whose completion callbacks update the expanded flag and notify
 * expandCollapseListener. onMeasure sizes the widget to whichever form is currently showing.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.expandTextView
import com.telvinor.android.ui.util.collapseTextView

class TakeawayCollapsedTextView : LinearLayout {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // Inflating with this as parent attaches both text views as children; every findViewById
        // below depends on it, so it must run before the attributes are read.
        LayoutInflater.from(context).inflate(R.layout.takeaway_expandable_view, this)
        var fontResourceId: Int?

        context.theme?.let { theme ->
            theme.obtainStyledAttributes(
                attrs,
                R.styleable.TakeawayExpandableTextView, 0, 0
            )?.let { typedArray ->
                try {
                    // The collapsed view's colour from the layout is the fallback when
                    // ellipsisColor is not set in XML.
                    val textColor =
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).textColors.defaultColor
                    ellipsisColor =
                        typedArray.getColor(R.styleable.TakeawayExpandableTextView_ellipsisColor, textColor)

                    val textSize =
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).textSize
                    // getDimension returns pixels, hence COMPLEX_UNIT_PX below; both views get the
                    // same size so the two forms match.
                    typedArray.getDimension(R.styleable.TakeawayExpandableTextView_textSize, textSize)
                        .also {
                            findViewById<TakeawayTextView>(R.id.textViewCollapsed).setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                it,
                            )
                            findViewById<TakeawayTextView>(R.id.textViewExpanded).setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                it,
                            )
                        }

                    // -1 marks an absent attribute, in which case both views keep the font from
                    // the layout.
                    fontResourceId = typedArray.getResourceId(
                        R.styleable.TakeawayExpandableTextView_fontFamilyReference,
                        -1,
                    )

                    if (fontResourceId != -1) {
                        // A font that cannot be loaded is logged instead of failing construction.
                        try {
                            fontResourceId?.let { font ->
                                val newFont = ResourcesCompat.getFont(context, font)
                                findViewById<TakeawayTextView>(R.id.textViewCollapsed).setTypeface(newFont)
                                findViewById<TakeawayTextView>(R.id.textViewExpanded).setTypeface(newFont)
                            }
                        } catch (e: RuntimeException) {
                            Log.e("ExpandableTextView", "font is not found", e)
                        }
                    }

                    // This font applies only to the expand and collapse labels, falls back to
                    // robotoslab_regular, and is resolved later in configure.
                    expandCollapseTextFontFamily =
                        typedArray.getResourceId(
                            R.styleable.TakeawayExpandableTextView_expandCollapseTextFontFamilyReference,
                            R.font.robotoslab_regular,
                        )
                } finally {
                    // Recycled in finally so the TypedArray is returned even if reading an
                    // attribute throws.
                    typedArray.recycle()
                }
            }
        }
    }

    /**
     * Height of the full text: getLineTop(lineCount) is the bottom of the last line, e.g. 3 lines
     * of 20 px give 60, plus top and bottom compound padding. tv.layout must not be null, so the
     * view must already have been measured or laid out.
     */
    private fun getTextViewHeight(tv: TextView): Int {
        val paddings = tv.compoundPaddingTop + tv.compoundPaddingBottom
        val line = tv.lineCount
        return tv.layout.getLineTop(line) + paddings
    }

    /**
     * Reuses the labels stored by the last configure; calling this before any configure throws,
     * because those lateinit fields are still unset.
     */
    fun setText(expandedText: String, collapsedText: String = "") {
        configure(
            expandedText = expandedText,
            collapsedText = collapsedText,
            textExpand = rawExpandText,
            textCollapse = rawCollapseText
        )
    }

    fun expand() {
        // Already expanded: no transition and no listener call.
        if (isTextViewExpanded) return
        val tvCollapsed = findViewById<TakeawayTextView>(R.id.textViewCollapsed)
        val tvExpanded = findViewById<TakeawayTextView>(R.id.textViewExpanded)
        // The flag and the listener change only when the helper invokes this callback, so during
        // the transition the widget still reports the collapsed state.
        expandTextView(tvCollapsed, tvExpanded, width) {
            isTextViewExpanded = true
            expandCollapseListener?.invoke(isTextViewExpanded)
        }
    }

    fun collapse() {
        if (!isTextViewExpanded) return
        val tvExpanded = findViewById<TakeawayTextView>(R.id.textViewExpanded)
        val tvCollapsed = findViewById<TakeawayTextView>(R.id.textViewCollapsed)
        collapseTextView(tvCollapsed, tvExpanded) {
            isTextViewExpanded = false
            expandCollapseListener?.invoke(isTextViewExpanded)
        }
    }

    fun configure(
        expandedText: String,
        collapsedText: String = "",
        textExpand: String,
        textCollapse: String
    ) {
        rawExpandText = textExpand
        rawCollapseText = textCollapse
        // The leading space separates the label from the short text, e.g. "Fresh pasta" plus "
        // More"; with a blank short text the label stands alone as "More". The collapse label
        // always follows the full text, so it always gets the space.
        expandText =
            if (collapsedText.isNotBlank()) " $textExpand" else textExpand
        collapseText =
            " $textCollapse"

        // Each configure restarts in the collapsed form, even if the widget was expanded.
        isTextViewExpanded = false

        val attributedExpandText = SpannableString(expandText)
        // The span colours the whole label and sets its font; if getFont yields null, the label
        // stays plain text.
        ResourcesCompat.getFont(context, expandCollapseTextFontFamily)?.let {
            val foregroundSpan =
                TakeawayForegroundColorSpan(
                    color = ellipsisColor,
                    customFont = it
                )
            attributedExpandText.setSpan(
                foregroundSpan,
                0,
                expandText.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val attributedCollapseText = SpannableString(collapseText)
        ResourcesCompat.getFont(context, expandCollapseTextFontFamily)?.let {
            val foregroundSpan =
                TakeawayForegroundColorSpan(
                    color = ellipsisColor,
                    customFont = it
                )
            attributedCollapseText.setSpan(
                foregroundSpan,
                0,
                collapseText.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // collapsed
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).text =
            SpannableStringBuilder(collapsedText).append(attributedExpandText)
        // expanded
        findViewById<TakeawayTextView>(R.id.textViewExpanded).text =
            SpannableStringBuilder(expandedText).append(attributedCollapseText)

        // Shows the widget with only the collapsed view visible, matching isTextViewExpanded =
        // false.
        this.visibility = View.VISIBLE
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility = View.VISIBLE
        findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = View.GONE

        // collapsed click
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).setOnClickListener {
            // Tapping either form toggles it; registering again on each configure replaces the
            // previous listeners.
            expand()
        }
        // expanded click
        findViewById<TakeawayTextView>(R.id.textViewExpanded).setOnClickListener {
            collapse()
        }
    }

    @Override
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Children are measured first so their measured widths are valid below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // For AT_MOST, the width shrinks to the wider of the two forms, e.g. a 1000 px limit with
        // children of 600 and 800 px gives 800; other modes keep the spec size.
        if (widthMode == MeasureSpec.AT_MOST) {
            val collapsedWidth =
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).measuredWidth
            val expandedWidth =
                findViewById<TakeawayTextView>(R.id.textViewExpanded).measuredWidth
            widthSize = Math.max(collapsedWidth, expandedWidth)
        }
        val currentShowing =
            if (!isTextViewExpanded) findViewById<TakeawayTextView>(R.id.textViewCollapsed) else findViewById<TakeawayTextView>(
                R.id.textViewExpanded
            )
        // The height follows only the form on screen and ignores heightMeasureSpec.
        setMeasuredDimension(widthSize, getTextViewHeight(currentShowing))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor (context: Context) : this(context, null)

    /**
     * false means the collapsed view is shown; only configure and the transition callbacks change
     * it.
     */
    private var isTextViewExpanded = false
    private var ellipsisColor = 0
    private var expandCollapseTextFontFamily = 0
    private lateinit var expandText: String
    private lateinit var collapseText: String
    /**
     * The labels as passed to configure, without the leading space, kept for setText.
     */
    private lateinit var rawExpandText: String
    private lateinit var rawCollapseText: String
    /**
     * Receives true after expanding and false after collapsing, once the transition finishes.
     */
    var expandCollapseListener: ((Boolean) -> Unit)? = null
}
