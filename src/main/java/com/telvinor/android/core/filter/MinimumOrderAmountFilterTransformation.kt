/*
 * Offers minimum-order-amount ranges as radio options and filters a RestaurantList to the chosen
 * range. The pair (-1, -1) is inserted at index 0 and serves as the default, meaning no filter:
 * the input is then wrapped in a new RestaurantList.
 */
package com.telvinor.android.core.filter

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class MinimumOrderAmountFilterTransformation(options: List<Pair<Float, Float>>) : RadioTransformation<Pair<Float, Float>>() {
    override val options = mutableListOf<Pair<Float, Float>>().run {
        addAll(options)
        // aribitrary, used when no filter is applied
        add(0, -1f to -1f)
        toList()
    }

    /**
     * this.options is the list built above, so index 0 is the (-1, -1) pair.
     */
    override val defaultValue: Pair<Float, Float> = this.options[0]

    override val transformation: (RestaurantList, Pair<Float, Float>) -> RestaurantList = { list, (minimumOrderAmount, maximumOrderAmount) ->
        if (minimumOrderAmount == -1f && maximumOrderAmount == -1f) {
            RestaurantList(list)
        } else {
            list.filterMinimumOrderAmount(
                minimumOrderAmount.toBigDecimal(),
                maximumOrderAmount.toBigDecimal()
            )
        }
    }
}
