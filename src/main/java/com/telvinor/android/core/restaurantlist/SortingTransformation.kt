package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

class SortingTransformation(override val options: List<SortingValue>,
                            override var currentValue: SortingValue = options[0])
  : SpinnerTransformation<SortingValue>() {

  override val id = 0

  override val transformation: (RestaurantList, SortingValue) -> RestaurantList = { list, sort ->
    val isBestMatch = sort == SortingValue.BEST_MATCH_DELIVERY ||
      sort == SortingValue.BEST_MATCH_PICKUP
    list.sortedBy(sort)
      .map { it.copy(bestMatch = isBestMatch) }
      .toRestaurantList()
  }

  override fun withValue(value: SortingValue, selected: Boolean) =
    SortingTransformation(options, value)
      .apply { this.selected = selected }

  override val filterType = FilterType.SORT
}
