/*
 * Describes a restaurant list request by location, with optional country and language;
 * uniqueIdentifier gives a key built from the coordinates alone.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.service.IRequestParameters

data class RestaurantListParameters @JvmOverloads constructor(
    val location: RestaurantListLocation,
    val country: Country? = null,
    val language: Language? = null
) : IRequestParameters {
    /**
     * Missing coordinates become 0.0, so latitude null and longitude 4.9 give
     * "RestaurantListParameters(0.0,4.9)"; country and language never change it.
     */
    val uniqueIdentifier: String
        get() = "RestaurantListParameters(${location.latitude ?: 0.0},${location.longitude ?: 0.0})"
}
