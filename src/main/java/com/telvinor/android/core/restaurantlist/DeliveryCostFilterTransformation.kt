/*
 * Radio-style restaurant list filter that keeps restaurants whose delivery cost lies between a
 * chosen minimum and maximum, where the SHOW_ALL pair means no filtering; withValue builds a new
 * instance with the new pair, selected flag and counters.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList
import java.math.BigDecimal

class DeliveryCostFilterTransformation(
    options: List<Pair<Float, Float>>,
    currentValue: Pair<Float, Float> = SHOW_ALL
) : RadioTransformation<Pair<Float, Float>>(null) {

    companion object {
        // Option that disables delivery cost filtering
        val SHOW_ALL = Pair(-1f, -1f)
    }

    override val id: Int = 2

    /**
     * SHOW_ALL is prepended when absent, so options [(0,2)] become [SHOW_ALL, (0,2)].
     */
    override val options =
        if (options.contains(SHOW_ALL)) options else listOf(SHOW_ALL) + options
    override var currentValue = currentValue

    override val transformation: (RestaurantList, Pair<Float, Float>) -> RestaurantList =
        { list, option ->
            val (minimum, maximum) = option
            if (minimum == SHOW_ALL.first && maximum == SHOW_ALL.second)
                RestaurantList(list)
            else
                list.filterDeliveryCost(
                    BigDecimal(minimum.toString()),
                    BigDecimal(maximum.toString())
                )
        }

    override fun withValue(
        value: Pair<Float, Float>,
        selected: Boolean
    ): DeliveryCostFilterTransformation {
        return DeliveryCostFilterTransformation(options, value)
            .also {
                it.selected = selected
                it.counters.putAll(this.counters)
            }
    }

}
