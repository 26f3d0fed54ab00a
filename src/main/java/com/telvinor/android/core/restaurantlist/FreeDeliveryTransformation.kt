/*
 * A toggle filter that passes the restaurant list and the flag to filterFreeDelivery. withValue
 * builds a new instance with the given value and only the selected state carried over, so callers
 * must use the returned object because this one is left unchanged.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

class FreeDeliveryTransformation(override var currentValue: Boolean = false) :
    ToggleTransformation() {
    override val transformation: (RestaurantList, Boolean) -> RestaurantList = { list, freeDelivery ->
        list.filterFreeDelivery(freeDelivery)
    }

    override fun withValue(value: Boolean, selected: Boolean) =
        FreeDeliveryTransformation(value).also { it.selected = selected }
            as RestaurantListTransformation<Boolean>

    /**
     * Fixed identifier 2, distinct from the other filters' 1 and 3.
     */
    override val id: Int
        get() = 2

    override val filterType: FilterType
        get() = FilterType.TOGGLE
}
