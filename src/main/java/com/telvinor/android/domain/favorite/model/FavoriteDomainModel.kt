/*
 * Data for one favourite: identity, optional logo and address, location, delivery area, country
 * and cuisines.
 */
package com.telvinor.android.domain.favorite.model

import com.telvinor.android.domain.config.model.PolygonStatus

/**
 * Omitted coordinates default to 0.0, polygonStatus to the type code of PolygonStatus.NO_POLYGON,
 * and dateAdded to the construction time in epoch milliseconds, which copy() keeps.
 */
data class FavoriteDomainModel(
    val id: String,
    val name: String,
    val polygonStatus: Int = PolygonStatus.NO_POLYGON.type,
    val logoURL: String? = null,
    val address: String? = null,
    val postcode: String? = null,
    val currentFormattedAddress: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val deliveryAreaId: String? = null,
    val countryInternalCode: String,
    val cuisineIds: List<Int>,
    val dateAdded: Long = System.currentTimeMillis(),
)
