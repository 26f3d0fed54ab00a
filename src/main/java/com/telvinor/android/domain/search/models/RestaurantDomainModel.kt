package com.telvinor.android.domain.search.models

import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum

/**
 * Model representing a restaurant in the search results
 */
data class RestaurantDomainModel(
    val id: String,
    val name: String,
    val country: TempCountryDomainModel,
    val orderMode: TempOrderModeDomainEnum,
)
