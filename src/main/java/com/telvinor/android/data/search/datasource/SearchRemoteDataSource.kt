package com.telvinor.android.data.search.datasource

import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.model.SearchPageDataModel

/**
 * One page of search results (restaurants or dishes) from the backend.
 */
interface SearchRemoteDataSource {
    suspend fun search(params: SearchDataParameters): SearchPageDataModel
}
