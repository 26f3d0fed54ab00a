/*
 * A two-position sliding switch: a handle and two text labels are inflated from a layout, and a
 * single fraction from 0 to 1 drives the handle offset, the label fades and the label slides.
 * Dragging moves the fraction live through the touch listener. Releasing past slideThreshold, or a
 * plain tap, commits a new state through setState, which then animates the fraction to 0 or 1.
 * onMeasure computes the track widths that applyFraction multiplies by, so nothing moves visibly
 * before the first measure. SavedState keeps only the committed enum, and the fraction is snapped
 * back from it on restore.
 */
package com.telvinor.android.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R
import kotlin.math.max
import kotlin.math.min

class TakeawaySwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * STATE_1 corresponds to fraction 0 and STATE_2 to fraction 1.
     */
    enum class State {
        STATE_1,
        STATE_2
    }

    /**
     * Called with the clamped fraction on every applyFraction call, so it fires on each drag move
     * and each animation frame, not only on commits.
     */
    var onSlideListener: ((state: Float) -> Unit)? = null
    /**
     * Fires from setState unless ignoreListener is true; both arguments are equal when setState is
     * called with the state already current.
     */
    var onStateChangeListener: ((newState: State, oldState: State) -> Unit)? = null

    /**
     * Passes each triple to the matching label's setTranslatableText; when called from init,
     * absent XML attributes arrive as null.
     */
    fun setTexts(
        page1: String?,
        section1: String?,
        string1: String?,
        page2: String?,
        section2: String?,
        string2: String?
    ) {
        val textView = findViewById<TakeawayTextView>(R.id.textState1)
        textView.setTranslatableText(page1, section1, string1)

        val textView2 = findViewById<TakeawayTextView>(R.id.textState2)
        textView2.setTranslatableText(page2, section2, string2)
    }

    /**
     * Reads and writes the first label's text directly, bypassing setTexts; the getter returns
     * whatever that label currently shows.
     */
    var state1Text: String
        set(value) = findViewById<TakeawayTextView>(R.id.textState1).setText(value)
        get() {
            val textView = findViewById<TakeawayTextView>(R.id.textState1)
            return textView.text.toString()
        }

    var state2Text: String
        set(value) = findViewById<TakeawayTextView>(R.id.textState2).setText(value)
        get() {
            val textView = findViewById<TakeawayTextView>(R.id.textState2)
            return textView.text.toString()
        }

    private var _state: State
    /**
     * Always clamped to 0..1 by applyFraction, and it can sit between the two ends while a drag or
     * animation is in progress.
     */
    var fraction: Float = 0.0f
        private set
    /**
     * Minimum horizontal distance in pixels between ACTION_DOWN and ACTION_UP that commits a state
     * change on release.
     */
    val slideThreshold: Int =
        context.resources.getDimensionPixelSize(R.dimen.ordermode_switch_slide_threshold)

    /**
     * Distance the handle can travel and distance the labels slide; both stay zero until onMeasure
     * sets them.
     */
    private var handleTrackWidth: Int = 0
    private var textTrackWidth: Int = 0
    /**
     * Kept so that a new animation or a restore can cancel a running one; otherwise two animators
     * would both drive applyFraction.
     */
    private var lastAnimator: ValueAnimator? = null


    init {
        _state = State.STATE_1
        setBackgroundResource(R.drawable.ordermode_switch_background)
        // Inflates the handle and both labels into this FrameLayout; onMeasure throws if any of
        // them is absent.
        LayoutInflater.from(context).inflate(R.layout.ordermode_switch, this)

        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.TakeawaySwitch,
            0, 0
        )?.apply {
            try {
                setTexts(
                    getString(R.styleable.TakeawaySwitch_textPage1),
                    getString(R.styleable.TakeawaySwitch_textSection1),
                    getString(R.styleable.TakeawaySwitch_textString1),
                    getString(R.styleable.TakeawaySwitch_textPage2),
                    getString(R.styleable.TakeawaySwitch_textSection2),
                    getString(R.styleable.TakeawaySwitch_textString2)
                )

                val state = getInt(R.styleable.TakeawaySwitch_state, 0)
                // Snapping the fraction before setState means the animation it starts runs from
                // the target to itself, so the initial state appears without sliding.
                applyFraction(state.toFloat())
                when (state) {
                    0 -> setState(State.STATE_1, false)
                    1 -> setState(State.STATE_2, false)
                }
            } finally {
                recycle()
            }
        }

        setOnTouchListener(object : OnTouchListener {

            // Screen X recorded at ACTION_DOWN; every later offset is measured from it.
            var downX: Float = 0.0f

            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = motionEvent.rawX
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val newX = motionEvent.rawX - downX

                        // Converts the drag offset to a fraction relative to the committed state,
                        // e.g. in STATE_2 a drag of minus half the width gives 1 + (-0.5) = 0.5.
                        // Dividing by the full measuredWidth rather than handleTrackWidth makes
                        // the handle move less than the finger.
                        val newFraction = when (_state) {
                            State.STATE_1 -> newX / measuredWidth
                            State.STATE_2 -> 1 + (newX / measuredWidth)
                        }

                        applyFraction(newFraction)

                    }
                    MotionEvent.ACTION_UP -> {
                        val newX = motionEvent.rawX - downX

                        var click = false

                        // Example: with slideThreshold 40 px in STATE_1, a release 50 px right of
                        // the down point commits STATE_2, while a release at 30 px does not and
                        // the handle springs back to 0.
                        when (_state) {
                            State.STATE_1 -> {
                                if (newX > slideThreshold) {
                                    setState(State.STATE_2, false, true)
                                    click = true
                                }
                            }
                            State.STATE_2 -> {
                                if (newX < -slideThreshold) {
                                    setState(State.STATE_1, false, true)
                                    click = true
                                }
                            }
                        }

                        // Runs on every release, so a short drag springs back and a committed one
                        // finishes its slide from the current fraction.
                        animateToCurrentState()

                        // Otherwise the view's default touch handling would treat this release as
                        // a tap, and the click listener would flip the state straight back.
                        if (click) {
                            isPressed = false // consume the slide so it is not handled as a click
                            return true
                        }

                    }

                }
                // Returning false for down, move and short releases lets FrameLayout's own touch
                // handling run, so taps still reach the click listener below.
                return false
            }
        })

        setOnClickListener {
            val newState = when (_state) {
                State.STATE_1 -> State.STATE_2
                State.STATE_2 -> State.STATE_1
            }
            setState(newState, false, true)
            animateToCurrentState()
            // Blocks clicks for ANIMATION_DURATION so repeated taps cannot start new toggles while
            // the slide is running.
            isClickable = false
            postDelayed({ isClickable = true }, ANIMATION_DURATION)
        }
    }

    /**
     * Clamps the input to 0..1, stores it and derives every child position from it. With
     * ALPHA_ANIMATION_FACTOR 2, fraction 0 gives label alphas 1 and -1, fraction 0.5 gives 0 and
     * 0, and fraction 1 gives -1 and 1, so only one label has positive alpha except at the
     * midpoint. Label 1 slides left by up to textTrackWidth while label 2 slides in from the
     * right.
     */
    private fun applyFraction(newFraction: Float) {
        val fraction = min(1.0f, max(0.0f, newFraction))
        this.fraction = fraction

        findViewById<View>(R.id.handle).translationX = handleTrackWidth * fraction

        findViewById<TakeawayTextView>(R.id.textState1).alpha =
            1 - ALPHA_ANIMATION_FACTOR * fraction
        findViewById<TakeawayTextView>(R.id.textState2).alpha =
            1 + ALPHA_ANIMATION_FACTOR * fraction - ALPHA_ANIMATION_FACTOR

        findViewById<TakeawayTextView>(R.id.textState1).translationX =
            -1 * fraction * textTrackWidth
        findViewById<TakeawayTextView>(R.id.textState2).translationX =
            (1 - fraction) * textTrackWidth

        onSlideListener?.invoke(fraction)
    }

    /**
     * Assigned on each setState before _state changes, and read only to pass the previous value to
     * the listener.
     */
    private lateinit var oldState: State

    /**
     * The fraction is updated only frame by frame by the animator, so reading fraction right after
     * this call still gives the old position.
     */
    fun setState(state: State, ignoreListener: Boolean, vibrate: Boolean) {
        oldState = _state
        _state = state
        // Each call starts a new animator from the current fraction, cancelling the previous one.
        animateToCurrentState()

        // FLAG_IGNORE_GLOBAL_SETTING lets the feedback play even when system haptics are off, but
        // the view's own isHapticFeedbackEnabled still gates it.
        if (isHapticFeedbackEnabled && vibrate) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }

        if (!ignoreListener) {
            onStateChangeListener?.invoke(_state, oldState)
        }
    }

    /**
     * Same as the full setState but without haptic feedback.
     */
    fun setState(state: State, ignoreListener: Boolean) {
        setState(state, ignoreListener, false)
    }

    fun setState(state: State) {
        setState(state, false)
    }

    fun getState(): State {
        return _state
    }

    /**
     * Only the enum is saved; the fraction is rebuilt from it on restore.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.switchState = _state
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            state.apply {
                // A missing value falls back to STATE_1, and the listener fires because
                // ignoreListener is false.
                setState(switchState ?: State.STATE_1, false)
                // Cancels the animation that setState just started and snaps to 0 or 1, so a
                // restored switch shows its state at once.
                lastAnimator?.cancel()
                applyFraction(
                    when (_state) {
                        State.STATE_1 -> 0.0f
                        State.STATE_2 -> 1.0f
                    }
                )
                super.onRestoreInstanceState(state.superState)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Checks that all three children exist, then sizes the switch. With an AT_MOST width it takes
     * the wider label plus the handle, e.g. labels of 80 and 100 px with a 60 px handle give 160
     * px, capped by the spec. With an AT_MOST height it takes the handle height plus its vertical
     * margins. Other modes keep the spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var newWidth = MeasureSpec.getSize(widthMeasureSpec)
        var newHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (findViewById<TakeawayTextView>(R.id.textState1) == null) {
            throw IllegalStateException("Must have child with id textState1")
        }

        if (findViewById<TakeawayTextView>(R.id.textState2) == null) {
            throw IllegalStateException("Must have child with id textState2")
        }

        if (findViewById<View>(R.id.handle) == null) {
            throw IllegalStateException("Must have child with id handle")
        }

        measureChildren(widthMeasureSpec, heightMeasureSpec)

        if (widthMode == MeasureSpec.AT_MOST) {
            newWidth = resolveSize(
                max(
                    findViewById<TakeawayTextView>(R.id.textState1).measuredWidth,
                    findViewById<TakeawayTextView>(R.id.textState2).measuredWidth
                ) + findViewById<View>(R.id.handle).measuredWidth, widthMeasureSpec
            )
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            newHeight = findViewById<View>(R.id.handle).measuredHeight + findViewById<View>(R.id.handle).marginLayoutParams.topMargin + findViewById<View>(
                R.id.handle
            ).marginLayoutParams.bottomMargin
        }

        setMeasuredDimension(newWidth, newHeight)

        // Track widths depend on the final measured width, so they are recomputed on each measure
        // and the current fraction is reapplied. Example: a 200 px switch with a 60 px handle and
        // 4 px side margins gives a 132 px handle track.
        handleTrackWidth = measuredWidth - findViewById<View>(R.id.handle).measuredWidth -
                findViewById<View>(R.id.handle).marginLayoutParams.leftMargin -
                findViewById<View>(R.id.handle).marginLayoutParams.rightMargin
        // Space left beside the wider label, e.g. 200 - 100 = 100 px.
        textTrackWidth = measuredWidth - max(
            findViewById<TakeawayTextView>(R.id.textState1).measuredWidth,
            findViewById<TakeawayTextView>(R.id.textState2).measuredWidth
        )
        applyFraction(fraction)
    }

    /**
     * Starts from wherever the fraction is now, so an interrupted drag or animation continues
     * without jumping; the duration stays 500 ms whatever the distance.
     */
    private fun animateToCurrentState() {
        lastAnimator?.cancel()
        val animator = when (_state) {
            State.STATE_1 -> ValueAnimator.ofFloat(fraction, 0.0f)
            State.STATE_2 -> ValueAnimator.ofFloat(fraction, 1.0f)
        }
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addUpdateListener { animation ->
            applyFraction(animation.animatedValue as Float)
        }
        animator.duration = ANIMATION_DURATION
        lastAnimator = animator
        animator.start()
    }

    companion object {
        const val ANIMATION_DURATION: Long = 500
        const val ALPHA_ANIMATION_FACTOR: Float = 2.0f
    }

    /**
     * Carries the switch state on top of the FrameLayout superclass state.
     */
    class SavedState : BaseSavedState {

        internal var switchState: State? = null

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads the enum as a Serializable after the superclass fields, in the same order that
         * writeToParcel writes them.
         */
        constructor(source: Parcel) : super(source) {
            switchState = source.readSerializable() as State?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(switchState)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
