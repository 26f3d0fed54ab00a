/*
 * Flattens one restaurant search result into a SearchRestaurantDataModel. Top-level, rating,
 * shipping and supports fields are copied in constructor order. Each cuisine type is mapped
 * through CuisineApiMapper, and the shipping duration range goes through EtaApiMapper.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.RestaurantApiModel
import com.telvinor.android.data.search.model.SearchRestaurantDataModel
import javax.inject.Inject

class SearchRestaurantApiMapper @Inject constructor(
    private val cuisineApiMapper: CuisineApiMapper,
    private val etaApiMapper: EtaApiMapper
) {
    fun mapToData(restaurantSearchApiModel: RestaurantApiModel): SearchRestaurantDataModel {
        // Positional arguments must follow SearchRestaurantDataModel's parameter order.
        // isOpenForOrder and isOpenForPreorder are adjacent Booleans, and duration and
        // distanceMetres are both Int-based, so swapping either pair still compiles.
        return SearchRestaurantDataModel(
            restaurantSearchApiModel.address,
            restaurantSearchApiModel.branchName,
            restaurantSearchApiModel.cuisineTypes.map {
                // Keeps the API's cuisine order, and an empty list yields an empty list.
                cuisineApiMapper.mapToData(it)
            },
            restaurantSearchApiModel.id,
            restaurantSearchApiModel.logoUrl,
            restaurantSearchApiModel.name,
            restaurantSearchApiModel.primarySlug,
            restaurantSearchApiModel.isNew,
            restaurantSearchApiModel.rating.score,
            restaurantSearchApiModel.rating.votes,
            restaurantSearchApiModel.shippingInfoDetails.deliveryFeeDefault,
            restaurantSearchApiModel.shippingInfoDetails.distanceMetres,
            restaurantSearchApiModel.shippingInfoDetails.duration,
            restaurantSearchApiModel.shippingInfoDetails.isOpenForOrder,
            restaurantSearchApiModel.shippingInfoDetails.isOpenForPreorder,
            restaurantSearchApiModel.shippingInfoDetails.minOrderValue,
            restaurantSearchApiModel.shippingInfoDetails.nextOpeningHour,
            restaurantSearchApiModel.supports.discounts,
            restaurantSearchApiModel.supports.telleNia,
            etaApiMapper.mapToData(restaurantSearchApiModel.shippingInfoDetails.durationRange)
        )
    }
}
