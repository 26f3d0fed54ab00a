/*
 * A note that starts collapsed to a short, ellipsized text and expands on tap to the full text. It
 * animates its own height while cross-fading the two text views and turning a chevron. Setting
 * text waits for the next layout, records the collapsed height, then measures the expanded height
 * by laying out the full text at the short text's width. Clicks build every animator from the
 * current state before the expanded flag flips, and canToggle blocks clicks until they end.
 */
package com.renvalio.menu.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.resources13.LayoutIds
import app.resources13.ViewIds
import app.icontext.buildTextLayout

class MenuNote(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Both heights use -1 for "not measured yet"; the expanded height is only computed while it is
     * still -1.
     */
    private var collapsedHeight = -1
    private var expandedHeight = -1
    private var expanded = false
    /**
     * False while a toggle animation runs, and from then on once the note turns out to fit on one
     * line.
     */
    private var canToggle = true
    private lateinit var shortText: TextView
    private lateinit var fullText: TextView
    private lateinit var expandButton: ImageView

    var text: String = ""
        set(newText) {
            // Needs the child views found in onFinishInflate; measuring is deferred because sizes
            // are zero until a layout pass has run.
            field = newText
            shortText.text = newText
            fullText.text = newText
            measureAfterLayout()
        }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.item_restaurant_note, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        shortText = findViewById<View>(ViewIds.shortText) as TextView
        fullText = findViewById<View>(ViewIds.fullText) as TextView
        expandButton = findViewById<View>(ViewIds.expandButton) as ImageView
        // The full text starts hidden and transparent, so collapsed is the starting look and the
        // fade-in has a start value.
        fullText.setVisibility(View.GONE)
        fullText.setAlpha(0f)
        setOnClickListener({ handleClick() })
    }

    protected override fun onSaveInstanceState(): Parcelable {
        // Only the expanded flag is stored; heights are measured again after layout.
        val state = NoteState(super.onSaveInstanceState())
        state.isExpanded = expanded
        return state
    }

    protected override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is NoteState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        expanded = state.isExpanded
    }

    // Measures the full text once; a single-line note cannot be expanded.
    private fun measureNote() {
        // Example: padding of 8 top and 8 bottom with a layout 60 pixels high gives expandedHeight
        // 76.
        val isEmpty = expandedHeight == -1
        if (isEmpty) {
            val padding = paddingTop + paddingBottom
            val textWidth = shortText.width

            val text = fullText.text.toString()
            val textPaint = fullText.paint
            val staticLayout = buildTextLayout(text, textWidth, textPaint)
            val textHeight = staticLayout.height
            expandedHeight = padding + textHeight
            // A one-line note has nothing hidden, so the chevron, ellipsis, toggling and
            // background are all dropped.
            val expectNoScroll = staticLayout.lineCount == 1
            if (expectNoScroll) {
                expandButton.setVisibility(View.GONE)
                shortText.ellipsize = null
                canToggle = false
                background = null
            }
            // After a restore with the note expanded, the expanded look is applied at once without
            // animation, and the real height replaces the computed one after the next layout.
            if (expanded) {
                captureExpandedHeight()
                fullText.setVisibility(View.VISIBLE)
                fullText.alpha = 1f
                shortText.alpha = 0f
                expandButton.rotation = 180f
            }
        }
    }

    private fun captureExpandedHeight() {
        fullText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@MenuNote.viewTreeObserver.removeOnGlobalLayoutListener(this)
                expandedHeight = paddingTop + paddingBottom + fullText.height
            }
        })
    }

    private fun measureAfterLayout() {
        shortText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@MenuNote.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Keep the stored value when the note shows expanded and a collapsed height
                // exists, since the current height is then the expanded one.
                if (needsCollapsedHeight()) {
                    collapsedHeight = height
                }
                measureNote()
            }
        })
    }

    private val chevronAnimator: Animator
        get() {
            // Rotates about the centre; read before handleClick flips expanded, so a collapsed
            // note turns to 180 and an expanded one back to 0.
            expandButton.setPivotX((expandButton.getWidth() / 2).toFloat())
            expandButton.setPivotY((expandButton.getHeight() / 2).toFloat())
            val chevronEnd = if (expanded) 0f else 180f
            val expandAnimator = ObjectAnimator.ofFloat(expandButton, "rotation", chevronEnd)
            return expandAnimator
        }

    private val heightAnimator: Animator
        get() {
            val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight)
            heightAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                val layoutParams = layoutParams
                layoutParams.height = valueAnimator.animatedValue as Int
                setLayoutParams(layoutParams)
            })
            heightAnimator.setDuration(400L)
            heightAnimator.setInterpolator(FastOutSlowInInterpolator())
            return heightAnimator
        }

    private val textAlphaAnimator: AnimatorSet
        get() {
            // Despite the names, the first fades shortText and the second fullText; collapsed
            // sends short to 0 and full to 1, expanded the reverse.
            val expandCollapseAnimator = ObjectAnimator.ofFloat(shortText, "alpha", if (expanded) 1f else 0f)
            val shortTextAnimator = ObjectAnimator
                .ofFloat(fullText, "alpha", if (expanded) 0f else 1f)

            val eitherAnimator = AnimatorSet()
            eitherAnimator.setDuration(400L)
            eitherAnimator.playTogether(expandCollapseAnimator, shortTextAnimator)
            return eitherAnimator
        }

    private fun handleClick() {
        if (!canToggle) {
            return
        }
        // Must be visible before it fades in; after a collapse it stays visible at alpha 0.
        fullText.visibility = View.VISIBLE

        val completeAnimator = AnimatorSet()
        // The getters read expanded and the current height here, so expanded may only flip after
        // this line.
        completeAnimator.playTogether(heightAnimator, textAlphaAnimator, chevronAnimator)

        completeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                canToggle = true
            }
        })
        completeAnimator.start()

        expanded = !expanded
        // The end listener sets it back once every animation has finished.
        canToggle = false
    }

    private fun needsCollapsedHeight(): Boolean {
        return !expanded || collapsedHeight == -1
    }

    // Animates towards whichever height the note is not currently showing.
    private val endHeight: Int
        get() = if (height == collapsedHeight) {
            expandedHeight
        }
        else {
            collapsedHeight
        }

    private val startHeight: Int
        get() = if (height != collapsedHeight) {
            expandedHeight
        }
        else {
            collapsedHeight
        }

    /**
     * Writes one byte after the superclass state, 1 for expanded and 0 otherwise; the Parcel
     * constructor reads it in the same order and treats any nonzero byte as expanded.
     */
    class NoteState : View.BaseSavedState {
        var isExpanded: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            isExpanded = source.readByte() != 0.toByte()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (isExpanded) 1 else 0).toByte())
        }

        /**
         * Named CREATOR, the static field Android looks up to rebuild the state.
         */
        companion object CREATOR : Parcelable.Creator<NoteState> {
            override fun createFromParcel(parcel: Parcel): NoteState {
                return NoteState(parcel)
            }

            override fun newArray(size: Int): Array<NoteState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
