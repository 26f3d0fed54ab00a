package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class WeldeTorFilterTransformation(override var currentValue: Boolean = false) :
  CheckboxTransformation() {

  override val transformation: (RestaurantList, Boolean) -> RestaurantList
    get() = WeldeTorFilterTransformationFunction
  override val id: Int
    get() = 5

  override fun withValue(value: Boolean, selected: Boolean): RestaurantListTransformation<Boolean> =
    WeldeTorFilterTransformation(value)
      .apply {
        this.selected = selected
        counter = this@WeldeTorFilterTransformation.counter
        openRestaurantCounter = this@WeldeTorFilterTransformation.openRestaurantCounter
      }

  override val filterType = FilterType.DISCOUNTS_AND_SAVINGS
}
