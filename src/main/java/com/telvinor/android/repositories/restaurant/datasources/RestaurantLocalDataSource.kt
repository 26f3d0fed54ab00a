/*
 * A single injected in-memory key-value store holding restaurant cache entries, keyed by
 * restaurant id and language.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestaurantLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<RestaurantParameters, RestaurantExpirableCacheEntity>()
