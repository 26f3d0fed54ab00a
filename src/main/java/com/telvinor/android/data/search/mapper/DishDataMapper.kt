/*
 * Converts a search-result dish from the data layer to the domain layer. Most fields are copied
 * directly, while status and ETA are handed to injected mappers.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.domain.search.models.DishDomainModel

import javax.inject.Inject

internal class DishDataMapper @Inject constructor(
    private val dishStatusDataMapper: DishStatusDataMapper,
    private val etaDataMapper: EtaDataMapper
) {
    /**
     * The status mapper receives the whole dish model rather than one field, unlike the ETA
     * mapper, which receives only param.eta. Every other field passes through unchanged, so its
     * nullability and units carry over as they are.
     */
    fun mapToDomain(param: DishDataModel): DishDomainModel {
        return DishDomainModel(
            id = param.id,
            imageUrl = param.imageUrl,
            name = param.name,
            price = param.price,
            restaurantAddress = param.restaurantAddress,
            restaurantBranchName = param.restaurantBranchName,
            restaurantId = param.restaurantId,
            restaurantName = param.restaurantName,
            status = dishStatusDataMapper.mapToDomain(param),
            primarySlug = param.primarySlug,
            restaurantRating = param.restaurantRating,
            restaurantRatingCount = param.restaurantRatingCount,
            distanceMetres = param.distanceMetres,
            duration = param.duration,
            deliveryFeeDefault = param.deliveryFeeDefault,
            minOrderValue = param.minOrderValue,
            eta = etaDataMapper.mapToDomain(param.eta)
        )
    }
}
