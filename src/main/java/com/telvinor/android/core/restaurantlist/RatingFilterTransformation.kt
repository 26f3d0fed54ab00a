/*
 * This is the concrete rating filter. It keeps restaurants at or above the chosen star value using
 * filterMinimumRating. withValue returns a new instance that carries over the selected state and
 * both per-star counter lists, so the counts survive a value change without recomputing.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

class RatingFilterTransformation(override var currentValue: Int = 0) :
    RatingBarTransformation() {
    /**
     * This is a minimum-stars filter. A rating of 0 keeps every restaurant whose rating is
     * not negative.
     */
    override val transformation: (RestaurantList, Int) -> RestaurantList = { list, rating ->
        list.filterMinimumRating(rating)
    }

    override fun withValue(value: Int, selected: Boolean) =
        RatingFilterTransformation(value).also {
            it.selected = selected
            // addAll onto the new, empty lists keeps the order, so index still equals star value.
            it.counters.addAll(counters)
            it.openRestaurantCounters.addAll(openRestaurantCounters)
        }

    override val id: Int
        get() = 3

    override val filterType: FilterType
        get() = FilterType.RATINGS
}
