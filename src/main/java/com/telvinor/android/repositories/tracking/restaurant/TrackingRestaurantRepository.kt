package com.telvinor.android.repositories.tracking.restaurant

import javax.inject.Inject

class TrackingRestaurantRepository @Inject constructor(
    private val memoryDataSource: TrackingRestaurantMemoryDataSource
) {
    fun getTrackingRestaurant(restaurantId: String): TrackingRestaurant? = memoryDataSource[restaurantId]

    fun setTrackingRestaurant(trackingRestaurant: TrackingRestaurant) {
        memoryDataSource[trackingRestaurant.id] = trackingRestaurant
    }
}
