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

    private companion object {
        const val STARS = 5
    }
}
