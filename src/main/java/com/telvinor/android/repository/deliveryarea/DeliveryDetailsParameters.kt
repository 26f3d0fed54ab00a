/*
 * Groups the country ISO code, language, restaurant id and selected location that describe
 * delivery details for one restaurant.
 */
package com.telvinor.android.repository.deliveryarea

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.SelectedLocation

data class DeliveryDetailsParameters(
    val countryIso: String,
    val language: Language,
    val restaurantId: String,
    val selectedLocation: SelectedLocation,
)
