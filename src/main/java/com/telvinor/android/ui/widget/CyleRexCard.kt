/*
 * A dish card that inflates its binding into itself and mirrors each property into a view as soon
 * as it is assigned. Setting dishImage starts a Glide load with a placeholder. onViewRecycled
 * clears that load so a recycled card stops showing or loading the old dish. The additional-info
 * rows are delegated to a child view, and clearAdditionalInfo hides all of them.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.CyleRexCardBinding

class CyleRexCard @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private lateinit var binding: CyleRexCardBinding

    init {
        // attachToRoot is true, so the bound views become children of this card.
        binding = CyleRexCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Wraps the count in parentheses, so "42" is shown as "(42)".
     */
    private val totalRatingsFormat = "(%s)"

    var dishName: String? = null
        set(value) {
            field = value
            binding.dishName.text = field
        }

    var restaurantName: String? = null
        set(value) {
            field = value
            binding.restaurantName.text = field
        }

    var dishImage: String? = null
        set(value) {
            field = value
            Glide.with(context).load(field).placeholder(R.drawable.ic_restaurant_placeholder_inset).into(binding.dishImage)
        }

    var rating: String? = null
        set(value) {
            field = value
            binding.rating.text = field
        }

    var totalRatings: String? = null
        set(value) {
            field = value
            // The text is written only for a non-null value, so a null leaves the previous count
            // in the view while its container's visibility is updated.
            binding.ratingContainer.goneUnless(field != null)
            if (field != null) {
                binding.totalRatings.text = totalRatingsFormat.format(field)
            }

        }

    var price: String? = null
        set(value) {
            field = value
            binding.price.text = field
        }

    fun setAdditionalInfo(
            detailIndex: Int,
            text: String? = null,
            @DrawableRes iconRes: Int? = null,
            redColor: Boolean = false
    ) {
        // Unlike CompactRestaurantCard, redColor defaults to false here rather than meaning "leave
        // unchanged".
        binding.additionalInfo.setAdditionalInfo(detailIndex, text, iconRes, redColor)
    }


    fun clearAdditionalInfo() {
        // This only hides the rows; their text and icons remain until they are set again.
        binding.additionalInfo.children.forEach { it.visibility = View.GONE }
    }

    fun onViewRecycled() {
        Glide.with(context.applicationContext).clear(binding.dishImage)
    }
}
