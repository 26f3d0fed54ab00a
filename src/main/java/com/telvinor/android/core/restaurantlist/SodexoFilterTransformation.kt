package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class SodexoFilterTransformation(override var currentValue: Boolean = false) :
  CheckboxTransformation() {

  override val transformation: (RestaurantList, Boolean) -> RestaurantList
    get() = SodexoFilterTransformationFunction
  override val id: Int
    get() = 6

  override fun withValue(value: Boolean, selected: Boolean): RestaurantListTransformation<Boolean> =
    SodexoFilterTransformation(value)
      .apply {
        this.selected = selected
        counter = this@SodexoFilterTransformation.counter
        openRestaurantCounter = this@SodexoFilterTransformation.openRestaurantCounter
      }

  override val filterType = FilterType.DISCOUNTS_AND_SAVINGS
}
