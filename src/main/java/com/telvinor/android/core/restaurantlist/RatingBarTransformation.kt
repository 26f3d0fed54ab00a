/*
 * This is the sealed base for star-rating filters. updateCounters fills two parallel lists whose
 * index is the star value from 0 to 5. One holds how many restaurants the transformation keeps for
 * that value, and the other how many of those are not CLOSED.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

sealed class RatingBarTransformation :
    RestaurantListTransformation<Int>(), WithCounters {

    /**
     * Found amount of corresponding restaurants for all options
     */
    val counters = mutableListOf<Int>()

    /**
     * Found amount of corresponding open restaurants for all options
     */
    val openRestaurantCounters = mutableListOf<Int>()

    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        // Clearing first leaves exactly six entries after each call. Without it, the lists would
        // grow and indices would stop matching star values.
        counters.clear()
        openRestaurantCounters.clear()
        /**
         * Maximum amount of Stars
         */
        val maxRating = 5

        // The range is inclusive, so six passes run over the list, for 0 through 5 stars.
        for (count in 0..maxRating) {
            val resultList = transformation(list, count)
            counters.add(
                resultList.size
            )
            // This is appended in the same loop step as counters, so both lists stay
            // index-aligned.
            openRestaurantCounters.add(
                resultList
                    .filter { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
                    .toRestaurantList()
                    .size
            )
        }
    }
}
