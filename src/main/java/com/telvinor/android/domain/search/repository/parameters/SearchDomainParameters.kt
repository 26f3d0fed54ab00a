/*
 * Holds the inputs of one search request: query text, delivery area, optional coordinates,
 * country, language, order mode and paging.
 */
package com.telvinor.android.domain.search.repository.parameters

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum

class SearchDomainParameters(
    val searchString: String,
    val deliveryAreaId: String,
    val latitude: Double?,
    val longitude: Double?,
    val countryCode: String,
    val languageCode: String,
    val orderMode: OrderModeDomainEnum,
    val page: Int,
    val limit: Int
)
