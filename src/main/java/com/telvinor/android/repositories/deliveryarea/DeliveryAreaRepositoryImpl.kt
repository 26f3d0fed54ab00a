/*
 * Supplies delivery area information for a set of request parameters, using an in-memory store in
 * front of the remote data source. getDeliveryInfo first lets processAndGetResultFromCache apply
 * the cache policy, which may return a stored value and may evict it. Only on a miss does it call
 * fetch. A successful response is written back to the store unless the policy is NEVER, and
 * processRequestResult then maps it to the domain model or turns any failure into a thrown
 * RequestError.
 */
package com.telvinor.android.repositories.deliveryarea

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaInfoDomainModel
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRepository
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import javax.inject.Inject

class DeliveryAreaRepositoryImpl @Inject constructor(
    private val remoteDataSource: DeliveryAreaRemoteDataSource,
    private val memoryDataSource: DeliveryAreaMemoryDataSource,
    private val deliveryAreaInfoMapper: DeliveryAreaInfoMapper
) : BffBaseRepository<DeliveryAreaRequestParameters, DeliveryAreaInfoDataModel>,
    DeliveryAreaRepository {

    override suspend fun fetch(
        requestData: DeliveryAreaRequestParameters
    ) = remoteDataSource.request(requestData)

    /**
     * A cache hit skips the network entirely. A CLEAR hit evicts the entry, while a CLEAR miss
     * fetches and stores the new value.
     */
    override suspend fun getDeliveryInfo(parameters: DeliveryAreaRequestParameters, cachePolicy: CachePolicy): DeliveryAreaInfoDomainModel {
        val resultFromCache = processAndGetResultFromCache(parameters, cachePolicy)

        return if (resultFromCache != null) {
            deliveryAreaInfoMapper.mapToDomain(resultFromCache)
        } else {
            val requestResult = fetch(parameters)

            // Failures are never stored, so the next call tries the network again. REFRESH and
            // CLEAR also write the fresh value back.
            if (requestResult is Resource.Success && cachePolicy.type != CachePolicy.Type.NEVER) {
                cacheRequestResult(parameters, requestResult.value)
            }

            processRequestResult(requestResult)
        }
    }

    private fun processAndGetResultFromCache(requestParameters: DeliveryAreaRequestParameters, cachePolicy: CachePolicy): DeliveryAreaInfoDataModel? {
        return when (cachePolicy.type) {
            CachePolicy.Type.NEVER -> null
            CachePolicy.Type.ALWAYS -> {
                memoryDataSource[requestParameters]?.deliveryAreaInfoDataModel
            }
            // Drops any stored entry and always reports a miss, forcing a refetch whose result is
            // then stored again.
            CachePolicy.Type.REFRESH -> {
                memoryDataSource[requestParameters]?.let {
                    memoryDataSource.remove(requestParameters)
                }
                null
            }
            // Serves the stored value once and evicts it, so a second CLEAR call with the same
            // parameters fetches.
            CachePolicy.Type.CLEAR -> {
                val cacheDataModel = memoryDataSource[requestParameters]
                cacheDataModel?.let {
                    memoryDataSource.remove(requestParameters)
                    cacheDataModel.deliveryAreaInfoDataModel
                }
            }
            CachePolicy.Type.EXPIRES -> {
                memoryDataSource[requestParameters]?.let {
                    // The entry is served while createdAt plus expires is at or after now. For
                    // example, an entry created at 1000 with expires 500 is served up to now =
                    // 1500 and evicted at 1501.
                    if (it.createdAt + cachePolicy.expires >= System.currentTimeMillis()) {
                        it.deliveryAreaInfoDataModel
                    } else {
                        memoryDataSource.remove(requestParameters)
                        null
                    }
                }
            }
        }
    }

    private fun cacheRequestResult(requestParameters: DeliveryAreaRequestParameters, result: DeliveryAreaInfoDataModel) {
        memoryDataSource[requestParameters] = DeliveryAreaInfoCacheDataModel(deliveryAreaInfoDataModel = result)
    }

    /**
     * Error uses the throwable's localized message, or a fixed text when that is null;
     * NetworkError always carries code -1.
     */
    private fun processRequestResult(requestResult: Resource<DeliveryAreaInfoDataModel>): DeliveryAreaInfoDomainModel {
        return when (requestResult) {
            is Resource.Success -> deliveryAreaInfoMapper.mapToDomain(requestResult.value)
            is Resource.ClientError -> throw RequestError(requestResult.errorCode, requestResult.errorMessage)
            is Resource.Error -> throw RequestError(requestResult.errorCode, requestResult.throwable.localizedMessage
                ?: "Could not get the delivery area information")
            is Resource.NetworkError -> throw RequestError(-1, "Network error when getting the delivery area information")
        }
    }
}
