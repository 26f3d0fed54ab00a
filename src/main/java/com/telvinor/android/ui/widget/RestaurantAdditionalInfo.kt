/*
 * Shows up to four detail lines, each a view from the inflated binding, with an optional left icon
 * and a red or grey colour scheme. setAdditionalInfo picks the line by index, sets the icon, tints
 * it with setDrawableTint, and then hands the text to setTextOrHide.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.RestaurantAdditionalInfoBinding

class RestaurantAdditionalInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attributeSet, defStyleAttr) {

    private val binding: RestaurantAdditionalInfoBinding = RestaurantAdditionalInfoBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
    }

    /**
     * If iconRes is null, the line keeps its current left drawable, but the tint is still applied
     * again. Passing redColor false turns a red line back to grey.
     */
    fun setAdditionalInfo(detailIndex: Int, text: String? = null, @DrawableRes iconRes: Int? = null, redColor: Boolean = false) {
        val detailView = when (detailIndex) {
            INDEX_0 -> binding.infoText1
            INDEX_1 -> binding.infoText2
            INDEX_2 -> binding.infoText3
            INDEX_3 -> binding.infoText4
            else -> throw IllegalArgumentException("index must be one of $INDEX_0, $INDEX_1, $INDEX_2, $INDEX_3 (received: $detailIndex)")
        }

        // This runs before setDrawableTint because the tint only reaches the drawable that is in
        // the left slot at that moment.
        iconRes?.let { detailView.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
        setDrawableTint(redColor, detailView)
        detailView.setTextOrHide(text)
    }

    private fun setDrawableTint(redColor: Boolean, view: TakeawayTextView) {
        val iconTintColor = if (redColor) R.color.light_red else R.color.brown_grey
        val textColor = if (redColor) R.color.light_red else R.color.brownish_grey

        // compoundDrawables[0] is the left drawable and is null if no icon was ever set, so the
        // safe call skips it. MULTIPLY scales each icon pixel by the colour, so a white icon ends
        // up in the tint colour.
        view.compoundDrawables[0]?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, iconTintColor), PorterDuff.Mode.MULTIPLY)
        view.setTextColor(ContextCompat.getColor(context, textColor))
    }
}
