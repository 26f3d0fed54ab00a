/*
 * Converts a data-layer search restaurant to its domain model. Cuisine types, status and ETA go
 * through injected mappers, and every other property is copied unchanged.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchRestaurantDataModel
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel

import javax.inject.Inject

internal class SearchRestaurantDataMapper @Inject constructor(
    private val cuisineDataMapper: CuisineDataMapper,
    private val restaurantStatusDataMapper: RestaurantStatusDataMapper,
    private val etaDataMapper: EtaDataMapper
) {
    /**
     * Cuisine types are mapped one by one and keep their order and count, so an empty list stays
     * empty. The status mapper receives the whole restaurant model, while the ETA mapper receives
     * only eta.
     */
    fun mapToDomain(param: SearchRestaurantDataModel): SearchRestaurantDomainModel {
        // run makes param the receiver, so the bare names below read param's properties and this
        // refers to param itself.
        return param.run {
            SearchRestaurantDomainModel(
                address = address,
                branchName = branchName,
                cuisineTypes = cuisineTypes.map { cuisineDataMapper.mapToDomain(it) },
                id = id,
                logoUrl = logoUrl,
                name = name,
                primarySlug = primarySlug,
                isNew = isNew,
                rating = rating,
                ratingCount = ratingCount,
                deliveryFeeDefault = deliveryFeeDefault,
                distanceMetres = distanceMetres,
                duration = duration,
                status = restaurantStatusDataMapper.mapToDomain(this),
                minOrderValue = minOrderValue,
                supportsDiscounts = supportsDiscounts,
                supportsTelleNia = supportsTelleNia,
                eta = etaDataMapper.mapToDomain(eta)
            )
        }
    }
}
