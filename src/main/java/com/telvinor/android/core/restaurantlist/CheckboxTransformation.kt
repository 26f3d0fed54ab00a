/*
 * Base for checkbox-style restaurant-list filters that also count matches. updateCounters must run
 * before the counters are read, because both stay null until then.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

sealed class CheckboxTransformation : RestaurantListTransformation<Boolean>(), WithCounters {
    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        // The filter runs with true, as if the box were ticked, whatever currentValue holds, so
        // the counts show what ticking would leave.
        val restaurantListWithCheckboxTransformations = transformation.invoke(list, true)
        counter = restaurantListWithCheckboxTransformations.size
        // A restaurant counts as open unless its status for the given order mode is CLOSED.
        openRestaurantCounter =
            restaurantListWithCheckboxTransformations.filter { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
                .toRestaurantList().size
    }

    var counter: Int? = null
        protected set

    var openRestaurantCounter: Int? = null
        protected set
}
