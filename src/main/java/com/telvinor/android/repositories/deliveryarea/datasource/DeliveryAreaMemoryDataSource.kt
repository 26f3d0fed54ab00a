package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Delivery area replies kept in memory for the life of the process, keyed by their request.
 */
@Singleton
class DeliveryAreaMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<DeliveryAreaRequestParameters, DeliveryAreaInfoCacheDataModel>()
