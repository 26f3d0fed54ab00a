package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Restaurant lists kept in memory for the life of the process, keyed by the unique identifier of
 * their request parameters.
 */
@Singleton
class RestaurantListLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<String, RestaurantListResponse>()
