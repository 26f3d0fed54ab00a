package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.telvinor.android.ui.R
import kotlin.math.roundToInt

/**
 * Shows a rating from 0 to 5 as a row of five stars (full, half or grey), to the nearest half star.
 */
class TakeawayRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var rating: Float = 0f
        set(value) {
            field = value
            val halves = (value * 2).roundToInt()
            for (i in 0 until childCount) {
                (getChildAt(i) as ImageView).setImageResource(
                    when {
                        halves >= 2 * (i + 1) -> R.drawable.ic_ta_star_yellow
                        halves == 2 * i + 1 -> R.drawable.ic_ta_star_half
                        else -> R.drawable.ic_ta_star_grey
                    }
                )
            }
        }

    init {
        orientation = HORIZONTAL
        repeat(STARS) { addView(ImageView(context)) }
        rating = 0f
    }

    /** As the list's rating filter: [stars] is the minimum chosen. */
    fun setRating(stars: Int) {
        rating = stars.toFloat()
    }

    /** Tapping the n-th star chooses n stars. */
    fun setOnRatingChanged(listener: (Int) -> Unit) {
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { listener(i + 1) }
    }

    /** The restaurants found for each minimum (index = stars): a star that would find none is faded and can't be tapped. */
    fun setCounters(counters: List<Int>) {
        for (i in 0 until childCount) getChildAt(i).apply {
            isEnabled = counters.getOrElse(i + 1) { 0 } > 0
            alpha = if (isEnabled) 1f else DISABLED_ALPHA
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
        const val STARS = 5
    }
}
