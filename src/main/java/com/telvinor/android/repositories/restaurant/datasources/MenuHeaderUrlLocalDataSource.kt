package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The menu header image URL of each restaurant seen, by restaurant id, for the life of the process.
 */
@Singleton
class MenuHeaderUrlLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<String, String>()
