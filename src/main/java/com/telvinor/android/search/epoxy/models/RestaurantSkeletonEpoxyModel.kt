package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RestaurantSearchCardSkeletonBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

/**
 * A placeholder EpoxyModel that displays a restaurant card loading skeleton.<br>
 * This model doesn't take any arguments.
 */
class RestaurantSkeletonEpoxyModel : KotlinEpoxyModel<RestaurantSearchCardSkeletonBinding>(R.layout.restaurant_search_card_skeleton, RestaurantSearchCardSkeletonBinding::bind) {

    /**
     * The layout alone draws the skeleton, so there is nothing to bind and every instance renders
     * the same.
     */
    override fun onBind(binding: RestaurantSearchCardSkeletonBinding) {
    }
}
