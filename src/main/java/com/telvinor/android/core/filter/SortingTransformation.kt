/*
 * Sorting filter item whose selectable options are SortingValue entries; applying it delegates to
 * RestaurantList.sortedBy with the chosen value, or with the default if none was chosen.
 */
package com.telvinor.android.core.filter

import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList

class SortingTransformation(
    override val options: List<SortingValue>,
    override val defaultValue: SortingValue) : SpinnerTransformation<SortingValue>() {

    override val transformation: (RestaurantList, SortingValue) -> RestaurantList = { restaurantList: RestaurantList, sortingValue: SortingValue ->
        restaurantList.sortedBy(sortingValue)
    }
}
