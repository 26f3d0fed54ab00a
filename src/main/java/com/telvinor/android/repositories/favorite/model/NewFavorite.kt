/*
 * Holds a serializable locally stored favorite, defaulting to the NO_POLYGON status type,
 * coordinates 0.0 and dateAdded set to the construction time in milliseconds.
 */
package com.telvinor.android.repositories.favorite.model

import com.telvinor.android.domain.config.model.DeliveryArea
import com.telvinor.android.domain.config.model.PolygonStatus
import java.io.Serializable

data class NewFavorite(
    val id: String,
    var name: String,
    val polygonStatus: Int = PolygonStatus.NO_POLYGON.type,
    var logoURL: String? = null,
    var address: String? = null,
    var postcode: String? = null,
    val currentFormattedAddress: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var deliveryArea: DeliveryArea? = null,
    val country: String,
    var cuisines: String ,
    val dateAdded: Long = System.currentTimeMillis()
) : Serializable {
    /**
     * Recomputed on every read with the mapper's parsing, so it follows later changes to the
     * mutable cuisines string.
     */
    val cuisineIds: List<Int>
        get() = cuisines
            .split(",")
            .mapNotNull(String::toIntOrNull)
}
