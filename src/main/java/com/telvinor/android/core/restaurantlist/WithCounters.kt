package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList

/**
 * A filter that shows, for its choices, how many restaurants (and open restaurants) of a list
 * would remain.
 */
interface WithCounters {
    fun updateCounters(list: RestaurantList, orderMode: OrderMode)
}

/**
 * Recounts every filter that has counters against [list] for [orderMode]; the same filters are
 * returned, with their counters updated.
 */
fun List<RestaurantListTransformation<*>>.withUpdatedCounters(
    list: RestaurantList,
    orderMode: OrderMode
): List<RestaurantListTransformation<*>> =
    onEach { (it as? WithCounters)?.updateCounters(list, orderMode) }
