/*
 * Serves restaurant payloads and delivery details by layering an in-memory expirable cache, a
 * database request cache keyed by a Fastly URL, and remote calls. get first tries the memory cache
 * according to the CachePolicy type, then sends a conditional request carrying the stored
 * Last-Modified value; a 304 reuses the database copy, while a fresh successful body is written to
 * both caches and its header image URL is saved. getDeliveryDetails uses a per-country feature
 * toggle to choose between two sources: the delivery-area endpoint with its own memory cache, or
 * details derived from the restaurant payload fetched through get. Failures on the delivery-area
 * path are thrown internally as RequestError and turned into TResult.Error at its entry point.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.deliveryarea.exception.DeliveryDetailsNotFound
import com.telvinor.android.domain.deliveryarea.exception.RestaurantNotFound
import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaInfoDomainModel
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantExpirableCacheEntity
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

import javax.inject.Inject

@Suppress("NAME_SHADOWING", "PropertyName")
class RestaurantRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantRemoteDataSource,
    private val database: ApplicationDatabase,
    private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource,
    private val restaurantLocalDataSource: RestaurantLocalDataSource,
    private val featureToggleManager: FeatureToggleManager,
    private val deliveryAreaRemoteDataSource: DeliveryAreaRemoteDataSource,
    private val deliveryAreaMemoryDataSource: DeliveryAreaMemoryDataSource,
    private val deliveryAreaInfoMapper: DeliveryAreaInfoMapper
) : RestaurantRepository {

    /**
     * Returns early with a locally built response when the policy is met from memory: 304 wrapping
     * the cached body, or 202 with no body after CLEAR. REFRESH and NEVER, like any type not
     * listed, go straight to the network.
     */
    override suspend fun get(args: RestaurantParameters, cachePolicy: CachePolicy): RequestResponse<RestaurantResponse> {
        var cache: RequestResponse<RestaurantResponse>? = null

        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS ->
                restaurantLocalDataSource.get(args)?.run {
                    // Under ALWAYS the entry is returned whatever its age, after calling
                    // clearCache on its restaurant.
                    restaurantResponse.restaurant.clearCache()
                    cache = RequestResponse(304, restaurantResponse)
                }
            CachePolicy.Type.EXPIRES ->
                restaurantLocalDataSource.get(args)?.run {
                    // Expiry is inclusive, e.g. createdAt 1000 and expires 500 give a hit at time
                    // 1400 or 1500; at 1600 the entry is removed and the network is used.
                    if ((createdAt + cachePolicy.expires) >= System.currentTimeMillis()) {
                        cache = RequestResponse(304, restaurantResponse)
                    } else {
                        restaurantLocalDataSource.remove(args)
                    }
                }
            // CLEAR never contacts the network, so a caller using it gets a 202 with no body.
            CachePolicy.Type.CLEAR -> {
                restaurantLocalDataSource.remove(args)
                cache = RequestResponse(202)
            }
            else -> {
                /* Keep nulls */
            }
        }

        if (null != cache) {
            return requireNotNull(cache)
        }

        val restaurantId = args.restaurantId
        val language = args.language
        // This URL is the key of the database request cache, and persist rebuilds it from the same
        // id and language ISO; both must stay identical or reads will miss rows that were written.
        val url = remoteDataSource.getFastlyUrl(restaurantId, language.iso)

        val currentCache = database.requestCacheDao().query(url)
        val lastModifiedDate = currentCache?.lastModifiedDate
        // The stored result is cast with as?, so a row holding any other type counts as no cached
        // body and only its Last-Modified value is used.
        val cachedResponse = currentCache?.requestResult as? RestaurantResponse

        // fetch fastly cached payload
        val response = remoteDataSource.request(args.asFastlyParameters(lastModifiedDate))

        // cache hit
        val localRestaurantResponse = when {
            // The database copy is reused only when one exists and the server answers 304; a 304
            // with no stored copy is passed back to the caller unchanged.
            null != cachedResponse && response.statusCode == 304 -> cachedResponse
            else -> null
        }

        localRestaurantResponse?.also {
            // An empty restaurant id in the stored copy deletes the row and yields a 400;
            // currentCache is non-null here because cachedResponse was read from it. A valid copy
            // is put back into memory with a fresh timestamp.
            when (it.restaurant.id.isEmpty()) {
                true -> cache = RequestResponse<RestaurantResponse>(400).apply {
                    database.requestCacheDao().delete(currentCache!!)
                }
                else ->
                    cache = RequestResponse(304, it).apply {
                        cache(args, it)
                    }
            }
        }

        // Without a cached result, the network response is returned as it is; it is persisted only
        // when it succeeded, has no emergency message and has a body, and a missing Last-Modified
        // header is stored as an empty string.
        return cache ?: let {
            val successBody = response.successBody

            // cache was invalid
            if (response.isSuccessful && null == response.emergencyMessage && null != successBody) {
                persist(args, successBody, response.headers?.get("Last-Modified") ?: "")

                // Save menu header URL locally
                menuHeaderUrlLocalDataSource.set(restaurantId, successBody.restaurant.headerImageUrl)
            }

            response
        }
    }

    override fun getCachedHeaderImage(restaurantId: String) = menuHeaderUrlLocalDataSource.get(restaurantId)

    /**
     * The timestamp written here is the createdAt that the EXPIRES check in get compares against.
     */
    private fun cache(args: RestaurantParameters, restaurantResponse: RestaurantResponse) =
        restaurantLocalDataSource.set(args, RestaurantExpirableCacheEntity(System.currentTimeMillis(), restaurantResponse))

    /**
     * The memory cache is always written, but the database row only when the serialized size is
     * below 1 MiB: 786,432 bytes gives 0.75 and is stored, while 1,048,576 bytes gives exactly 1.0
     * and is skipped.
     */
    override fun persist(args: RestaurantParameters, restaurantResponse: RestaurantResponse, lastModifiedDate: String) {
        cache(args, restaurantResponse)

        // Only cache to database if less than 1mb
        val mbSize = restaurantResponse.convertToByte().size.toDouble() / ONE_MEGA_BYTE
        if (mbSize < 1.0) {
            val restaurantId = args.restaurantId
            val iso = args.language.iso
            val url = remoteDataSource.getFastlyUrl(restaurantId, iso)

            val requestCache = FastlyRequestCache(url, lastModifiedDate, restaurantResponse)
            database.requestCacheDao().insert(requestCache)
        }
    }

    /**
     * Measures size through Java serialization; writeObject throws if anything in the object graph
     * is not serializable, and that exception propagates out of persist.
     */
    @Throws(IOException::class)
    private fun RestaurantResponse.convertToByte(): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        ObjectOutputStream(byteArrayOutputStream).writeObject(this)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Only the new path receives cachePolicy; the old path calls get without passing it.
     */
    override suspend fun getDeliveryDetails(
        parameters: DeliveryDetailsParameters,
        cachePolicy: CachePolicy
    ): TResult<DeliveryDetails, CommonError> =
        when (featureToggleManager.getRecalculateDeliveryAreaEnabled(parameters.countryIso)) {
            true -> getDeliveryDetailsFromNewData(parameters, cachePolicy)
            else -> getDeliveryDetailsFromOldData(parameters)
        }

    private suspend fun getDeliveryDetailsFromNewData(
        parameters: DeliveryDetailsParameters,
        cachePolicy: CachePolicy
    ): TResult<DeliveryDetails, CommonError> {
        return try {
            val deliveriesInfo = getDeliveryInfo(
                DeliveryAreaRequestParameters(
                    countryIsoCode = parameters.countryIso,
                    languageIso = parameters.language.iso,
                    restaurantId = parameters.restaurantId,
                    postcode = parameters.selectedLocation.postcode,
                    longitude = parameters.selectedLocation.longitude,
                    latitude = parameters.selectedLocation.latitude
                ),
                cachePolicy
            )

            // A null from the mapper returns DeliveryDetailsNotFound directly. Only RequestError
            // is caught, so any other exception from the fetch or the mappers propagates to the
            // caller.
            TResult.Success(
                deliveryAreaInfoMapper
                    .mapToDomain(deliveriesInfo)
                    ?: return TResult.Error(CommonError.Other(DeliveryDetailsNotFound()))
            )
        } catch (e: RequestError) {
            TResult.Error(CommonError.Other(e))
        }
    }

    private suspend fun getDeliveryInfo(
        parameters: DeliveryAreaRequestParameters,
        cachePolicy: CachePolicy
    ): DeliveryAreaInfoDomainModel {
        // Check cache first
        processAndGetResultFromCache(parameters, cachePolicy)?.let { return deliveryAreaInfoMapper.mapToDomain(it) }

        // Fetch result from remote
        val result = fetch(parameters)

        // Cache result if cache policy allows it
        if (result is Resource.Success && cachePolicy.type != CachePolicy.Type.NEVER) {
            cacheRequestResult(parameters, result.value)
        }

        // process result
        return processRequestResult(result)
    }

    private suspend fun fetch(requestData: DeliveryAreaRequestParameters): Resource<DeliveryAreaInfoDataModel> =
        deliveryAreaRemoteDataSource.request(requestData)

    /**
     * Unlike get, CLEAR here returns the stored data once while removing it, so the next call
     * misses. REFRESH drops the entry and returns null, which forces a fetch.
     */
    private fun processAndGetResultFromCache(
        parameters: DeliveryAreaRequestParameters,
        cachePolicy: CachePolicy,
    ): DeliveryAreaInfoDataModel? =
        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS ->
                deliveryAreaMemoryDataSource.get(parameters)?.deliveryAreaInfoDataModel
            CachePolicy.Type.EXPIRES ->
                deliveryAreaMemoryDataSource.get(parameters)
                    ?.let { deliveryAreaData ->
                        if ((deliveryAreaData.createdAt + cachePolicy.expires) >= System.currentTimeMillis()) {
                            deliveryAreaData.deliveryAreaInfoDataModel
                        } else {
                            deliveryAreaMemoryDataSource.remove(parameters)
                            null
                        }
                    }
            CachePolicy.Type.CLEAR ->
                deliveryAreaMemoryDataSource.get(parameters)?.also {
                    deliveryAreaMemoryDataSource.remove(parameters)
                }?.deliveryAreaInfoDataModel
            CachePolicy.Type.REFRESH -> {
                deliveryAreaMemoryDataSource.get(parameters)?.let {
                    deliveryAreaMemoryDataSource.remove(parameters)
                }
                null
            }
            CachePolicy.Type.NEVER -> {
                null
            }
        }

    private fun cacheRequestResult(
        parameters: DeliveryAreaRequestParameters,
        result: DeliveryAreaInfoDataModel
    ) {
        // Only the data is passed, so the createdAt used by the EXPIRES check is set by the cache
        // model itself.
        deliveryAreaMemoryDataSource.set(
            parameters, DeliveryAreaInfoCacheDataModel(
                deliveryAreaInfoDataModel = result
            )
        )
    }

    /**
     * Turns every non-success into a thrown RequestError, which getDeliveryDetailsFromNewData
     * catches. NetworkError uses code -1, and Error falls back to a fixed message when the
     * throwable has no localized message.
     */
    private fun processRequestResult(
        requestResult: Resource<DeliveryAreaInfoDataModel>
    ): DeliveryAreaInfoDomainModel = when (requestResult) {
        is Resource.Success -> deliveryAreaInfoMapper.mapToDomain(requestResult.value)
        is Resource.ClientError -> throw RequestError(
            errorCode = requestResult.errorCode,
            message = requestResult.errorMessage
        )
        is Resource.Error -> throw RequestError(
            errorCode = requestResult.errorCode,
            message = requestResult.throwable.localizedMessage
                ?: "Could not get the delivery area information"
        )
        is Resource.NetworkError -> throw RequestError(
            errorCode = -1,
            message = "Network error when getting the delivery area information"
        )
    }

    /**
     * Goes through get, so the restaurant caches apply. A missing body gives RestaurantNotFound,
     * and a restaurant with no details for the selected location gives DeliveryDetailsNotFound.
     */
    private suspend fun getDeliveryDetailsFromOldData(parameters: DeliveryDetailsParameters): TResult<DeliveryDetails, CommonError> {
        get(RestaurantParameters(parameters.restaurantId, parameters.language)).successBody?.restaurant?.let {
            return it.getDeliveryDetails(parameters.selectedLocation)?.let { deliveryDetails ->
                TResult.Success(deliveryDetails)
            } ?: TResult.Error(CommonError.Other(DeliveryDetailsNotFound()))
        }

        return TResult.Error(CommonError.Other(RestaurantNotFound()))
    }

    companion object {
        /**
         * 1024 × 1024 bytes, the divisor persist uses to express the payload size in MiB.
         */
        private const val ONE_MEGA_BYTE = 1048576
    }
}
