package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.SearchApiModel
import com.telvinor.android.data.search.model.SearchPageDataModel
import javax.inject.Inject

class SearchPageApiMapper @Inject constructor(
    private val searchRestaurantApiMapper: SearchRestaurantApiMapper,
    private val dishApiMapper: DishApiMapper
) {
    fun mapToData(apiModel: SearchApiModel): SearchPageDataModel = SearchPageDataModel(
        page = apiModel.page,
        totalPagesRestaurants = apiModel.totalPagesRestaurants,
        totalPagesDishes = apiModel.totalPagesDishes,
        totalRestaurants = apiModel.totalRestaurants,
        totalDishes = apiModel.totalDishes,
        restaurants = apiModel.restaurants.orEmpty().map { searchRestaurantApiMapper.mapToData(it) },
        dishes = apiModel.dishes.orEmpty().map { dishApiMapper.mapToData(it) }
    )
}
