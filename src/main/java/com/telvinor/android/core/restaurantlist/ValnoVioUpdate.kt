package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

private class ValnoVioUpdate(
  private val list: RestaurantList,
  private val model: RestaurantListViewModel
) {
  fun update() {
    val restaurants = list.filter(model.selectedCuisine)
    model.mediator(model.cuisineFilteredRestaurants).postValue(restaurants)
  }
}
