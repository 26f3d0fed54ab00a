/*
 * Fills a restaurant card from one search result: onBind copies the rating, ratings count, logo,
 * name, badge, extra info rows, cuisines and favorite state from the UI model, then sets the root
 * click listener.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RestaurantEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class RestaurantEpoxyModel(
    val restaurant: RestaurantUiModel,
    val isFavorite: Boolean,
    val onClick: NoHashCallback<() -> Unit>,
) : KotlinEpoxyModel<RestaurantEpoxyModelBinding>(R.layout.restaurant_epoxy_model, RestaurantEpoxyModelBinding::bind) {

    override fun onBind(binding: RestaurantEpoxyModelBinding) {
        binding.restaurantCard.rating = restaurant.restaurantRating
        binding.restaurantCard.totalRatings = restaurant.totalRatings
        binding.restaurantCard.restaurantLogoImage = restaurant.logoUrl
        binding.restaurantCard.restaurantName = restaurant.name
        binding.restaurantCard.setBadgeText(restaurant.badgeText)

        // For favorites, the badge text set just above is cleared again, and the favorite icon is
        // shown in its place.
        if (isFavorite) {
            binding.restaurantCard.setBadgeText(null)
        }

        // The card may still hold rows from an earlier binding, so they are removed before this
        // restaurant's rows are set by index.
        binding.restaurantCard.clearAdditionalInfo()

        restaurant.additionalInfo.forEach { additionalInfo ->
            binding.restaurantCard.setAdditionalInfo(
                additionalInfo.index,
                additionalInfo.text,
                additionalInfo.iconRes,
                additionalInfo.redColor
            )
        }

        binding.restaurantCard.setCuisines(restaurant.cuisines)

        binding.restaurantCard.setFavoriteIconVisible(isFavorite)

        binding.root.setSimpleClickListener(onClick.value)
    }
}
