/*
 * Serves additives and allergen data for a product or an addition. It checks an in-memory map
 * first, then makes a network request, which is conditional on a stored Last-Modified value when a
 * database is present. The stored raw result is keyed by a product or addition URL and reused when
 * the server answers 304. Fresh successful results refresh both the memory map and the database
 * row.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

class AdditivesAllergensRepositoryImpl @Inject constructor(
    val dataSource: AdditivesAllergensDataSource,
    val database: TakeawayDatabase?,
    val mapper: AdditivesAllergensMapper
) : AdditivesAllergensRepository {

    /**
     * Keyed by the request parameters; the shown code only adds entries, so a hit skips the
     * network for as long as this repository lives.
     */
    private val memoryCache = mutableMapOf<AdditivesAllergensRequestParameters, AdditivesAllergens>()

    override suspend fun getAdditivesAllergens(args: AdditivesAllergensRequestParameters): RequestResponse<AdditivesAllergens> {
        // A memory hit returns 304 with the cached value and no request is made.
        memoryCache[args]?.let { return RequestResponse(304, it) }

        // Without a database the response is simply fetched and mapped, and only a 200 with a
        // non-null mapped body is remembered in memory.
        database ?: return dataSource
            .request(args)
            .mapSuccessBody { result -> result?.let { mapper.mapToDomain(it) } }
            .also { response ->
                val allergens = response.successBody
                if (response.statusCode == 200 && allergens != null) {
                    memoryCache[args] = allergens
                }
            }

        val allergenCache = database.requestCacheDao()
            .query(getFastlyUrl(args))

        // The stored Last-Modified value travels with the parameters into the request; with no
        // cached row it becomes null.
        args.lastModifiedDate = allergenCache?.lastModifiedDate

        return dataSource.request(args)
            .let { response ->
                val oldResponse =
                    allergenCache?.requestResult as? AdditivesAllergensResult
                (if (oldResponse != null && response.statusCode == 304) {
                    // On 304 the stored raw result is remapped; if mapping yields null, the row is
                    // deleted and a 400 with no body is returned. Any other status falls through
                    // to the fresh response.
                    mapper.mapToDomain(oldResponse)?.let { additivesAllergens ->
                        memoryCache[args] = additivesAllergens
                        RequestResponse(304, additivesAllergens)
                    } ?: RequestResponse(400, null).also {
                        database.requestCacheDao().delete(allergenCache)
                    }
                } else null) ?: response
                    .mapSuccessBody { result -> result?.let { mapper.mapToDomain(it) } }
                    .also { mappedResponse ->
                        val allergens = mappedResponse.successBody
                        // The raw response is checked: it needs a body and no emergency message
                        // before anything is cached, and a null mapped body still lets the raw
                        // result be stored.
                        if (response.isSuccessful && response.emergencyMessage == null && response.successBody != null) {
                            if (allergens != null) {
                                memoryCache[args] = allergens
                            }
                            // The raw result is stored only when a Last-Modified header is
                            // present, since that value is read back into lastModifiedDate on the
                            // next call.
                            response.headers?.get("Last-Modified")?.let { lastModified ->
                                val requestCache = FastlyRequestCache(
                                    getFastlyUrl(args),
                                    lastModified,
                                    response.successBody as AdditivesAllergensResult
                                )

                                database.requestCacheDao().insert(requestCache)
                            }
                        }
                    }
            }
    }

    private fun getFastlyUrl(args: AdditivesAllergensRequestParameters): String =
        if (args is ProductAdditivesAllergensRequestParameters)
            /**
             * Any parameters that are not product parameters must be addition parameters, or the
             * cast throws.
             */
            dataSource.getFastlyProductUrl(args.restaurantId, args.productId) else
            dataSource.getFastlyAdditionUrl(args.restaurantId, (args as AdditionAdditivesAllergensRequestParameters).additionId)
}
