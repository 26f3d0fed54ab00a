/*
 * Provides a collapsible note section: a header whose title, hint text and chevron animate as the
 * section expands to show an input field and info text. The collapsed and expanded heights are
 * measured once from global layout passes after a placeholder is set. Each header click then
 * animates this view's layout height between the two heights, cross-fades the two titles and
 * rotates the chevron. Clicks are ignored until the running animation ends. The expanded flag is
 * saved and restored through a custom BaseSavedState.
 */
package com.renvalio.checkout.customerdetails.view.widget

import android.animation.Animator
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
import androidx.core.text.parseAsHtml
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import checkout.databinding.CheckoutNoteBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.resources7.StringIds

/**
 * Must be inflated from XML, because the click listener and the hidden initial content are set in
 * onFinishInflate.
 */
class CheckoutNoteView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflating with this view as parent attaches the note layout directly inside the FrameLayout.
     */
    private val binding = CheckoutNoteBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Writes the same text to both titles, so the cross-fade swaps identical text between the two
     * title views.
     */
    var titleText: String = ""
        set(value) {
            binding.expandedTitle.text = value
            binding.collapsedTitle.text = value
            field = value
        }

    var infoText: String = ""
        set(value) {
            binding.infoTextView.text = value
            field = value
        }

    /**
     * Setting the placeholder is what starts height measurement, so it must be assigned for the
     * toggle animation to have real target heights.
     */
    var editTextPlaceholder: String = ""
        set(value) {
            binding.placeholderInput.setPlaceHolderText(value)
            measureCollapsedHeight()
            field = value
        }

    val textInputEditText: TextInputEditText get() = binding.placeholderInput.editText

    val textInputLayout: TextInputLayout get() = binding.placeholderInput.textInputLayout

    /**
     * Guards against a second toggle while an animation is running; reset only in onAnimationEnd.
     */
    private var isExpanded: Boolean = false
    private var isToggleEnabled: Boolean = true

    /**
     * -1 means not measured yet; measureCollapsedHeight checks this sentinel before it measures
     * the expanded height.
     */
    private var collapsedHeight: Int = -1
    private var expandedHeight: Int = -1

    /**
     * A getter, so a new animator is built on each call from the current isExpanded, read before
     * toggleExpanded flips it.
     */
    private val chevronAnimator: Animator
        get() {
            binding.chevron.pivotX = (binding.chevron.width / 2).toFloat()
            binding.chevron.pivotY = (binding.chevron.height / 2).toFloat()
            // Rotation goes to 180 when expanding and back to 0 when collapsing; the pivot is
            // reset each time because the chevron's size is only known after layout.
            val rotation = if (isExpanded) 0f else 180f
            return ObjectAnimator.ofFloat(binding.chevron, "rotation", rotation)
        }

    /**
     * Direction comes from the current height: for example, with collapsed 120 and expanded 300, a
     * height of 120 animates 120 to 300, and any other height animates 300 to 120.
     */
    private val startHeight: Int
        get() = if (height == collapsedHeight) collapsedHeight else expandedHeight
    private val endHeight: Int
        get() = if (height == collapsedHeight) expandedHeight else collapsedHeight
    /**
     * Each frame writes the animated value into this view's layout params through updateHeight.
     */
    private val heightAnimator: Animator
        get() {
            return ValueAnimator.ofInt(startHeight, endHeight).apply {
                addUpdateListener { updateHeight(it) }
                duration = 400
                interpolator = FastOutSlowInInterpolator()
            }
        }

    /**
     * With the old isExpanded true (collapsing), expandedTitle fades to 1 and collapsedTitle to 0;
     * when expanding the two alphas are reversed.
     */
    private val textAlphaAnimator: AnimatorSet
        get() {
            val collapsedTextAlpha = if (isExpanded) 1f else 0f
            val expandedTextAlpha = if (isExpanded) 0f else 1f

            val collapsedTextAnimation = ObjectAnimator.ofFloat(binding.expandedTitle, "alpha", collapsedTextAlpha)
            val expandedTextAnimation = ObjectAnimator.ofFloat(binding.collapsedTitle, "alpha", expandedTextAlpha)

            return AnimatorSet().apply {
                duration = 400
                playTogether(collapsedTextAnimation, expandedTextAnimation)
            }
        }

    init {
        // The hint string resource may contain HTML, so it is parsed into styled text before being
        // set as the placeholder.
        val editTextHint = resources.getString(StringIds.customer_details_form_hint_add_note).parseAsHtml()
        binding.placeholderInput.setPlaceHolderText(editTextHint)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content starts hidden and is only made visible once the expanded height is measured
        // or a toggle runs.
        binding.expandableContent.visibility = View.GONE
        setOnClickListener { onHeaderClicked(it) }
    }

    // Perform animation and disable future interactions for its duration.
    private fun onHeaderClicked(view: View) = toggleExpanded()

    /**
     * All three animators are built before isExpanded is flipped at the end, so they are driven by
     * the state before the click.
     */
    private fun toggleExpanded() {
        if (!isToggleEnabled) {
            return
        }

        // Content is made visible before animating so it can be seen while the height grows.
        binding.expandableContent.visibility = View.VISIBLE

        AnimatorSet().apply {
            playTogether(heightAnimator, textAlphaAnimator, chevronAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    isToggleEnabled = true
                }

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()

        // These two writes run right after start(), and the expanded flag flips immediately even
        // though the animation is still running.
        isToggleEnabled = false
        isExpanded = !isExpanded
    }

    /**
     * Waits for the next global layout so height is real; the listener removes itself after the
     * first call.
     */
    private fun measureCollapsedHeight() {
        binding.header.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                collapsedHeight = height
                // The expanded height is measured only once; later placeholder changes update only
                // collapsedHeight.
                if (expandedHeight == -1) {
                    measureExpandedHeight()
                    binding.expandableContent.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The content is made visible right after this listener is registered, so the next layout pass
     * reports its full height.
     */
    private fun measureExpandedHeight() {
        binding.expandableContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                expandedHeight = paddingTop + paddingBottom + binding.collapsedTitle.height
                // The expanded height is the content height plus this view's top and bottom
                // padding.
                expandedHeight = paddingTop + paddingBottom + binding.expandableContent.height
            }
        })
    }

    /**
     * Reuses the existing layout params object and reassigns it so that a new layout is requested.
     */
    private fun updateHeight(valueAnimator: ValueAnimator) {
        val layoutParams = layoutParams
        layoutParams.height = valueAnimator.animatedValue as Int
        setLayoutParams(layoutParams)
    }

    /**
     * Only the expanded flag is saved; the heights are measured again after recreation.
     */
    override fun onSaveInstanceState(): Parcelable {
        val old = super.onSaveInstanceState()
        val state = NoteState(old)
        state.isExpanded = isExpanded

        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is NoteState) {
            val viewState: NoteState = state as NoteState
            super.onRestoreInstanceState(viewState.superState)
            isExpanded = viewState.isExpanded
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Stores the superclass state plus one flag, written as a single byte.
     */
    class NoteState : BaseSavedState {
        var isExpanded: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // Must be read in the same order writeToParcel wrote it: superclass state first, then
            // the byte.
            isExpanded = source.readByte().toInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (isExpanded) 1 else 0).toByte())
        }

        override fun describeContents(): Int {
            return 0
        }

        class NoteStateCreator : Parcelable.Creator<NoteState> {
            override fun createFromParcel(source: Parcel): NoteState {
                return NoteState(source)
            }

            override fun newArray(size: Int): Array<NoteState?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static Java field, which is where the Parcelable
             * framework looks it up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<NoteState> = NoteStateCreator()
        }
    }
}
