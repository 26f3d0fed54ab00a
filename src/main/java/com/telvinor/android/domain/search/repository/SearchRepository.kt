package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters

/** Search for restaurants and for dishes, one page per call. */
interface SearchRepository {

    suspend fun searchRestaurants(params: SearchDomainParameters): SearchRestaurantsPageDomainModel

    suspend fun searchDishes(params: SearchDomainParameters): DishesPageDomainModel
}
