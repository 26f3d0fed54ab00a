package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchPageDataModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import javax.inject.Inject

internal class SearchRestaurantsPageDataMapper @Inject constructor(
    private val searchRestaurantDataMapper: SearchRestaurantDataMapper
) {
    fun mapToDomain(param: SearchPageDataModel): SearchRestaurantsPageDomainModel = SearchRestaurantsPageDomainModel(
        page = param.page,
        totalPages = param.totalPagesRestaurants,
        totalRestaurants = param.totalRestaurants,
        totalDishes = param.totalDishes,
        restaurants = param.restaurants.map { searchRestaurantDataMapper.mapToDomain(it) }
    )
}
