package com.telvinor.android.repositories.tracking.restaurant

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The restaurants opened from the list, by id, with what analytics reports about them.
 */
@Singleton
class TrackingRestaurantMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, TrackingRestaurant>()
