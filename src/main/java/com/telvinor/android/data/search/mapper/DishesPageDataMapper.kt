package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchPageDataModel
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import javax.inject.Inject

internal class DishesPageDataMapper @Inject constructor(
    private val dishDataMapper: DishDataMapper
) {
    fun mapToDomain(param: SearchPageDataModel): DishesPageDomainModel = DishesPageDomainModel(
        page = param.page,
        totalPages = param.totalPagesDishes,
        totalDishes = param.totalDishes,
        totalRestaurants = param.totalRestaurants,
        dishes = param.dishes.map { dishDataMapper.mapToDomain(it) }
    )
}
