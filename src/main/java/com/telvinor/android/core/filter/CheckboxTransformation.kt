package com.telvinor.android.core.filter

import com.telvinor.android.repositories.restaurant.model.RestaurantList

/**
 * A CheckboxTransformation transforms a RestaurantList through on its
 * transformation function and a given value of that variable.
 */
sealed class CheckboxTransformation : RestaurantListTransformation<Boolean>() {
    // Null until updateCounters has been called.
    private var counter: Int? = null

    /**
     * Counts how many restaurants remain with the box checked, i.e. the transformation applied
     * with true.
     */
    fun updateCounters(list: RestaurantList) {
        counter = transformation(list, true).size
    }

    fun getCounter() = counter
}
