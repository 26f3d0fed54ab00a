/*
 * Converts one locally stored favorite into its domain model, copying most fields as they are,
 * mapping country to countryInternalCode and reducing the delivery area to its id, null when there
 * is none.
 */
package com.telvinor.android.repositories.favorite.mapper

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject

/**
 * Cuisines are split on commas and each part kept only if toIntOrNull parses it, so "1,abc,,3"
 * gives [1, 3], " 2" is dropped because it is not trimmed, and an empty string gives an empty
 * list.
 */
class FavoriteLocalMapper @Inject constructor() {

    /**
     * @see FavoriteListCollector
     * @see FavoriteListFlow
     * */
    fun mapToDomain(parameter: NewFavorite): FavoriteDomainModel =
        FavoriteDomainModel(
            id = parameter.id,
            name = parameter.name,
            polygonStatus = parameter.polygonStatus,
            logoURL = parameter.logoURL,
            address = parameter.address,
            postcode = parameter.postcode,
            currentFormattedAddress = parameter.currentFormattedAddress,
            latitude = parameter.latitude,
            longitude = parameter.longitude,
            deliveryAreaId = parameter.deliveryArea?.id,
            countryInternalCode = parameter.country,
            cuisineIds = parameter.cuisines
                .split(",")
                .mapNotNull(String::toIntOrNull),
            dateAdded = parameter.dateAdded
        )
}
