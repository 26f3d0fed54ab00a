/*
 * Adapts the remote search service to the data layer: it maps the search type and order mode to
 * their API forms, calls the service, and maps the response to a page model.
 */
package com.telvinor.android.bff.search.datasource

import com.telvinor.android.bff.search.mapper.OrderModeApiMapper
import com.telvinor.android.bff.search.mapper.SearchPageApiMapper
import com.telvinor.android.bff.search.mapper.SearchTypeApiMapper
import com.telvinor.android.bff.search.service.SearchService
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.model.SearchPageDataModel
import javax.inject.Inject

class SearchRemoteDataSourceImpl @Inject constructor(
    private val searchService: SearchService,
    private val restaurantsPageApiMapper: SearchPageApiMapper,
    private val searchSelectTypeApiMapper: SearchTypeApiMapper,
    private val orderModeApiMapper: OrderModeApiMapper
) : SearchRemoteDataSource {
    override suspend fun search(params: SearchDataParameters): SearchPageDataModel {
        val searchType = searchSelectTypeApiMapper.mapToApi(params.searchType)
        val orderModes = orderModeApiMapper.mapToApi(params.orderMode)
        // Arguments are positional and must follow SearchService.search's parameter order, since
        // swapping two of the same type would still compile.
        val apiModel = searchService.search(
            params.countryCode,
            params.languageCode,
            params.searchString,
            params.deliveryAreaId,
            params.latitude,
            params.longitude,
            orderModes,
            searchType,
            params.page,
            params.limit
        )
        // Nothing here catches errors, so any failure from the service call or a mapper reaches
        // the caller.
        return restaurantsPageApiMapper.mapToData(apiModel)
    }
}
