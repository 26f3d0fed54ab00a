/*
 * Runs paged restaurant and dish searches against a remote data source and maps each response into
 * a domain page model. Both search methods build the same data request from domain parameters and
 * differ only in the search type for later pages and in the mapper used. Page 1 of either search
 * uses a combined search type and first passes through a shared map of jobs keyed by request. A
 * first-page call therefore waits for an earlier call with an equal request to finish before
 * sending its own.
 */
package com.telvinor.android.data.search.repository

import com.telvinor.android.data.ordermode.mapper.OrderModeDataMapper
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.datasource.parameters.SearchType
import com.telvinor.android.data.search.mapper.DishesPageDataMapper
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal class SearchRepositoryImpl @Inject constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val searchRestaurantsPageDataMapper: SearchRestaurantsPageDataMapper,
    private val dishesPageDataMapper: DishesPageDataMapper,
    private val orderModeDataMapper: OrderModeDataMapper
) : SearchRepository {

    /**
     * Both searches use DISHES_AND_RESTAURANTS on page 1, so a dish search and a restaurant search
     * with otherwise equal parameters build the same key and wait on each other. Each first-page
     * call overwrites the entry with its own job.
     */
    private val cachedFirstPageJobs = mutableMapOf<SearchDataParameters, Job>()

    override suspend fun searchRestaurants(params: SearchDomainParameters): SearchRestaurantsPageDomainModel {
        // coroutineScope gives this call its own Job, and that Job is what gets stored in the map.
        return coroutineScope {
            // The search type follows the page number: page 1 gives DISHES_AND_RESTAURANTS and
            // page 3 gives RESTAURANTS.
            val searchDataParameters = SearchDataParameters(
                searchString = params.searchString,
                deliveryAreaId = params.deliveryAreaId,
                latitude = params.latitude,
                longitude = params.longitude,
                countryCode = params.countryCode,
                languageCode = params.languageCode,
                orderMode = orderModeDataMapper.mapToData(params.orderMode),
                searchType = if (params.page == 1) SearchType.DISHES_AND_RESTAURANTS else SearchType.RESTAURANTS,
                page = params.page,
                limit = params.limit
            )

            // This wait runs before the remote call, so equal first-page requests reach the data
            // source one at a time. Later pages skip the map.
            if (params.page == 1) coroutineContext.cacheAndJoinJobByParams(searchDataParameters)

            searchRemoteDataSource.search(
                searchDataParameters
            ).let(searchRestaurantsPageDataMapper::mapToDomain)
        }
    }

    override suspend fun searchDishes(params: SearchDomainParameters): DishesPageDomainModel {
        return coroutineScope {
            // The request matches searchRestaurants except for the later-page type, DISHES.
            val searchDataParameters = SearchDataParameters(
                searchString = params.searchString,
                deliveryAreaId = params.deliveryAreaId,
                latitude = params.latitude,
                longitude = params.longitude,
                countryCode = params.countryCode,
                languageCode = params.languageCode,
                orderMode = orderModeDataMapper.mapToData(params.orderMode),
                searchType = if (params.page == 1) SearchType.DISHES_AND_RESTAURANTS else SearchType.DISHES,
                page = params.page,
                limit = params.limit
            )

            if (params.page == 1) coroutineContext.cacheAndJoinJobByParams(searchDataParameters)

            searchRemoteDataSource.search(
                searchDataParameters
            ).let(dishesPageDataMapper::mapToDomain)
        }
    }

    // Waits for a running first-page request with the same parameters, then registers the current job.
    private suspend fun CoroutineContext.cacheAndJoinJobByParams(dataParams: SearchDataParameters) {
        // join returns at once for a finished job, and returns without throwing if that job was
        // cancelled. It throws only if this caller is cancelled.
        cachedFirstPageJobs[dataParams]?.join()

        // The registered Job completes only after this call's search and mapping end, so the next
        // equal request waits for all of that work.
        cachedFirstPageJobs[dataParams] = job
    }
}
