/*
 * Serializable restaurant address where city, first line and postal code are required and location
 * defaults to null.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Poko
@Serializable
class ApiRestaurantAddress(
    val city: ApiCity,
    val firstLine: ApiFirstLine,
    val postalCode: ApiPostalCode,
    val location: ApiLocation? = null
)
