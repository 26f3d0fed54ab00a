/*
 * Checkbox filter of type DISCOUNTS_AND_SAVINGS that applies discountTransformation to the
 * restaurant list.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

internal class DiscountFilterTransformation(override var currentValue: Boolean = false) : CheckboxTransformation() {
    override val transformation: (RestaurantList, Boolean) -> RestaurantList = ::discountTransformation

    override val id: Int = 4

    override val filterType = FilterType.DISCOUNTS_AND_SAVINGS

    /**
     * A fresh instance is returned instead of mutating this one. The counters are copied over, so
     * the copy shows the same counts until updateCounters runs on it.
     */
    override fun withValue(newValue: Boolean, newSelected: Boolean): RestaurantListTransformation<Boolean> {
        return DiscountFilterTransformation(newValue).also {
            it.selected = newSelected
            it.counter = counter
            it.openRestaurantCounter = openRestaurantCounter
        }
    }
}
