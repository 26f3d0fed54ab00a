/*
 * This is the sealed base for single-choice filters with a fixed option list. updateCounters runs
 * the transformation once per option on the same input list. It records the total size and the
 * non-closed size, keyed by option, so each option can show how many restaurants it would leave.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

sealed class RadioTransformation<Type> :
    RestaurantListTransformation<Type>(), WithCounters {

    /**
     * options of the transformation
     */
    abstract val options: List<Type>

    /**
     * Found amount of corresponding restaurants for all options
     */
    val counters = mutableMapOf<Type, Int>()

    /**
     * Found amount of corresponding open restaurants for all options
     */
    val openRestaurantCounters = mutableMapOf<Type, Int>()

    /**
     * Options are filtered independently, not chained. The maps are never cleared, and each call
     * overwrites each option's entry.
     */
    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        options.forEach { value ->
            val transformedList = transformation(list, value)

            counters[value] = transformedList.size
            // Any status other than CLOSED counts as open here.
            openRestaurantCounters[value] = transformedList
                .filter { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
                .toRestaurantList().size
        }
    }
}
