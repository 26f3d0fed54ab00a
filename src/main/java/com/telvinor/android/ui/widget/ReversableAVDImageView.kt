/*
 * Shows one of two animated vector drawables, regular and reverse, which are loaded from XML
 * attributes when the view is built; the regular one is displayed first. morph flips the
 * isReversed flag. Going to the reversed state with animation starts the regular drawable. Going
 * there without animation shows the reverse drawable unstarted. The return trip mirrors this.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.telvinor.android.ui.R

class ReversableAVDImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var avdRegular: AnimatedVectorDrawableCompat? = null
    private var avdReverse: AnimatedVectorDrawableCompat? = null

    var isReversed = false
        private set
    var isAnimated = false
        private set

    /**
     * The default style attribute and style resource are both 0, so only attributes set directly
     * in the XML are read. A missing attribute returns -1 and leaves that drawable null.
     */
    init {
        context.theme?.let {
            val attributes = it.obtainStyledAttributes(
                attrs,
                R.styleable.ReversableAVDImageView,
                0,
                0
            )

            if (attributes != null) {
                try {
                    val avdResId = attributes.getResourceId(R.styleable.ReversableAVDImageView_avd_regular, -1)
                    if (avdResId != -1) {
                        avdRegular = AnimatedVectorDrawableCompat.create(getContext(), avdResId)
                        setImageDrawable(avdRegular)
                    }

                    val avdResIdReverse = attributes.getResourceId(R.styleable.ReversableAVDImageView_avd_reverse, -1)
                    if (avdResIdReverse != -1) {
                        avdReverse = AnimatedVectorDrawableCompat.create(getContext(), avdResIdReverse)
                    }

                } finally {
                    // This runs in finally so the TypedArray is recycled even if creating a
                    // drawable throws.
                    attributes.recycle()
                }
            }
        }
    }

    /**
     * If the requested state matches the current one, nothing happens. For example, from the
     * start, morph(true) starts avdRegular and sets isReversed to true; a second morph(true)
     * returns early.
     */
    fun morph(reverse: Boolean, animate: Boolean = true) {
        if (reverse == isReversed) {
            return
        }

        val drawable = if (reverse) {
            if (animate) avdRegular else avdReverse
        } else {
            if (animate) avdReverse else avdRegular
        }

        setImageDrawable(drawable)

        if (animate) {
            drawable?.start()
        }

        isReversed = !isReversed
    }

    /**
     * Toggles the state and always animates.
     */
    fun morph() {
        morph(!isReversed)
    }
}
