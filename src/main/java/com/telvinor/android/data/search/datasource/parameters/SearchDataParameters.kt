/*
 * Bundles the inputs for one paged search request: query text, delivery area, optional
 * coordinates, locale, order mode, search type, page and limit.
 */
package com.telvinor.android.data.search.datasource.parameters

import com.telvinor.android.data.ordermode.model.OrderModeDataEnum

data class SearchDataParameters(
    val searchString: String,
    val deliveryAreaId: String,
    val latitude: Double?,
    val longitude: Double?,
    val countryCode: String,
    val languageCode: String,
    val orderMode: OrderModeDataEnum,
    val searchType: SearchType,
    val page: Int,
    val limit: Int
)
