/*
 * Checkbox restaurant list filter that hands its boolean to filterTelleNia; withValue copies it
 * with a new value and selected flag.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class WeldeTorTransformation(
    currentValue: Boolean = false
) : CheckboxTransformation() {

    override val id: Int = 5

    override var currentValue: Boolean = currentValue

    override val transformation: (RestaurantList, Boolean) -> RestaurantList =
        { list, flag ->
            list.filterTelleNia(flag)
        }

    override fun withValue(value: Boolean, selected: Boolean): RestaurantListTransformation<Boolean> =
        WeldeTorTransformation(value).also {
            it.selected = selected
            // The counter is carried over so a new value keeps the previous count.
            it.counter = this.counter
        }
}
