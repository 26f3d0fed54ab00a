/*
 * A search-result card built on a view binding inflated into this FrameLayout. The property
 * setters fill the name, the Glide-loaded logo, the rating and the rating count. Detail lines are
 * passed on to the nested RestaurantAdditionalInfo, and clearAdditionalInfo hides every child of
 * it. onViewRecycled cancels the logo load.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.RestaurantSearchCardBinding

class RestaurantSearchCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this card, so every binding view is usable as
     * soon as construction ends.
     */
    private val binding: RestaurantSearchCardBinding = RestaurantSearchCardBinding.inflate(LayoutInflater.from(context), this, true)

    var restaurantName: String? = null
        set(value) {
            field = value
            binding.restaurantName.text = restaurantName
        }

    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_restaurant_placeholder_inset)
                .into(binding.restaurantLogo)
        }

    var rating: String? = null
        set(value) {
            field = value
            binding.rating.text = value
        }

    /**
     * A null value hides the rating container through goneUnless and leaves the old count text in
     * place. A non-null value is wrapped by totalRatingsFormat, so "123" is shown as "(123)".
     */
    var totalRatings: String? = null
        set(value) {
            field = value
            binding.ratingContainer.goneUnless(totalRatings != null)

            if (totalRatings != null) {
                binding.totalRatings.text = String.format(totalRatingsFormat, totalRatings)
            }
        }

    fun setCuisines(cuisines: String?) {
        binding.restaurantCuisines.setTextOrHide(cuisines)
    }

    fun setAdditionalInfo(detailIndex: Int, text: String? = null, @DrawableRes iconRes: Int? = null, redColor: Boolean = false) {
        binding.additionalInfo.setAdditionalInfo(detailIndex, text, iconRes, redColor)
    }

    fun setBadgeText(text: String?) {
        binding.restaurantTag.setTextOrHide(text)
    }

    fun setBadgeText(page: String, section: String, string: String) {
        binding.restaurantTag.setTranslatableText(page, section, string, page, section, string)
    }

    fun setTextBadgeVisible(visible: Boolean) {
        binding.restaurantTag.isVisible = visible
    }

    fun setFavoriteIconVisible(visible: Boolean) {
        binding.favoriteIcon.isVisible = visible
    }

    /**
     * This hides every direct child of the additional-info layout at once, so stale lines from a
     * recycled card are not left visible.
     */
    fun clearAdditionalInfo() {
        binding.additionalInfo.children.forEach { it.isVisible = false }
    }

    /**
     * Only the logo is loaded through Glide on this card, so it is the only request that needs
     * clearing on reuse.
     */
    fun onViewRecycled() {
        Glide.with(context.applicationContext).clear(binding.restaurantLogo)
    }

    private val totalRatingsFormat = "(%s)"
}
