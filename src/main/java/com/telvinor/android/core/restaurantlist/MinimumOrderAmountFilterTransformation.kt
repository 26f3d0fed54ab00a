/*
 * A single-choice filter over minimum-order-amount ranges. SHOW_ALL passes the list through
 * unchanged, and any other range is handed to filterMinimumOrderAmount. withValue copies the
 * options, selected state and counters into a fresh instance, so picking a value needs no recount.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

class MinimumOrderAmountFilterTransformation(
    options: List<Pair<Float, Float>>,
    override var currentValue: Pair<Float, Float> = SHOW_ALL
) : RadioTransformation<Pair<Float, Float>>() {

    companion object {
        /**
         * This is a sentinel matched by pair equality, not by its numbers.
         */
        val SHOW_ALL = Pair(-1f, -1f)
    }

    // SHOW_ALL is always part of the options, prepended when missing
    override val options: List<Pair<Float, Float>> =
        if (options.contains(SHOW_ALL)) options else listOf(SHOW_ALL) + options

    override val transformation: (RestaurantList, Pair<Float, Float>) -> RestaurantList = { list, range ->
        if (range == SHOW_ALL) {
            list
        } else {
            // Float.toBigDecimal goes through the float's string form, so 10.5f becomes exactly
            // 10.5.
            list.filterMinimumOrderAmount(range.first.toBigDecimal(), range.second.toBigDecimal())
        }
    }

    override fun withValue(value: Pair<Float, Float>, selected: Boolean) =
        MinimumOrderAmountFilterTransformation(options, value).also {
            it.selected = selected
            // Counts do not depend on the chosen value, so copying them stays correct.
            it.counters.putAll(counters)
            it.openRestaurantCounters.putAll(openRestaurantCounters)
        }

    override val id: Int
        get() = 1

    override val filterType: FilterType
        get() = FilterType.MIN_ORDER_AMOUNT
}
