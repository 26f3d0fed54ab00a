/*
 * Declares a suspending lookup that returns delivery area info for the given request parameters,
 * with the caller choosing a cache policy.
 */
package com.telvinor.android.repository.deliveryarea

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaInfoDomainModel

interface DeliveryAreaRepository {

    suspend fun getDeliveryInfo(
        parameters: DeliveryAreaRequestParameters,
        cachePolicy: CachePolicy,
    ): DeliveryAreaInfoDomainModel

}
