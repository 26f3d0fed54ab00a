/*
 * Displays a rating as a bold number followed by a parenthesised count. The rating setter shows or
 * hides just the number, while the count setter shows or hides the whole view. The layout is
 * inflated in init, before either setter can reach its views.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.ratingbar.view.*

class RatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.ratingbar, this)
    }

    var rating: String? = null
        set(value) {
            field = value
            // A null or blank rating hides the number with GONE; otherwise the whole text, e.g.
            // "4.5", is bold.
            if (!value.isNullOrBlank()) {
                val ratingValue = SpannableStringBuilder(value)
                val boldSpan = StyleSpan(Typeface.BOLD)
                ratingValue.setSpan(
                    boldSpan, 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ratingNumber.text = ratingValue
                ratingNumber.visibility = VISIBLE
            } else {
                ratingNumber.visibility = GONE
            }
        }

    var count: String = "0"
        set(value) {
            field = value
            ratingCount.text = "(${value})"
            // Only the exact string "0" hides the view, with INVISIBLE so its space is kept; "00"
            // or "" still show. The default "0" does not run this setter.
            visibility = if (value == "0") {
                INVISIBLE
            } else {
                VISIBLE
            }
        }
}
