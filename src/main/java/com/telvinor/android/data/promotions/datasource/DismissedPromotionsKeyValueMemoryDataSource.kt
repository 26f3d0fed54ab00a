/*
 * Exposes one injected, singleton-scoped instance of the generic key-value source, typed from
 * String keys to Boolean values.
 */
package com.telvinor.android.data.promotions.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DismissedPromotionsKeyValueMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, Boolean>()
