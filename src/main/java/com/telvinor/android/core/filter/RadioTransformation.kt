package com.telvinor.android.core.filter

import com.telvinor.android.repositories.restaurant.model.RestaurantList

/**
 * A RadioTransformation transforms a RestaurantList through on its
 * transformation function and one of the allowed values. This is a set
 * of values that the variable can be equal to, ref. the variable `value`
 * in the transformation function.
 */
sealed class RadioTransformation<Type> : RestaurantListTransformation<Type>() {
    // Filled by updateCounters with the result size per option.
    val counters: MutableMap<Type, Int> = mutableMapOf()

    abstract val options: List<Type>

    /**
     * Runs the transformation once per option, so the cost grows with the option count; entries
     * for options no longer listed are kept.
     */
    fun updateCounters(list: RestaurantList) {
        options.forEach { option -> counters[option] = transformation(list, option).size }
    }
}
