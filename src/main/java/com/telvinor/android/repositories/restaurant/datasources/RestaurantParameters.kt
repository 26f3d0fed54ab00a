/*
 * Identifies a restaurant by id and language, and can be extended with an optional last-modified
 * date for the Fastly request. As a data class, its equality covers both fields.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.config.model.Language

data class RestaurantParameters(val restaurantId: String, val language: Language) {

    fun asFastlyParameters(lastModifiedDate: String? = null): RestaurantFastlyParameters {
        return RestaurantFastlyParameters(restaurantId, language, lastModifiedDate)
    }

}
