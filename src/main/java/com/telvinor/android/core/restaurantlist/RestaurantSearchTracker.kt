package com.telvinor.android.core.restaurantlist

import kotlinx.coroutines.delay

private class RestaurantSearchTracker(private val text: String,
                                      private val model: RestaurantListViewModel) {
  suspend fun update() {
    delay(2000L)

    if (text.isNotBlank()) {
      model.mutable(model.trackRestaurantSearchedQuery).postValue(text)
    }
  }
}
