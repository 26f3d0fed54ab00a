package com.telvinor.android.bff.search.mapper

import com.telvinor.android.data.search.datasource.parameters.SearchType
import javax.inject.Inject

/** The value of the search request's select parameter. */
class SearchTypeApiMapper @Inject constructor() {
    fun mapToApi(searchType: SearchType): String = when (searchType) {
        SearchType.RESTAURANTS -> "restaurants"
        SearchType.DISHES -> "dishes"
        SearchType.DISHES_AND_RESTAURANTS -> "restaurants,dishes"
    }
}
