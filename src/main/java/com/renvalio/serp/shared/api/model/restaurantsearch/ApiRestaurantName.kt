/*
 * Wraps a restaurant name so that serialization reads and writes it as the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiRestaurantName(
    val value: String
)
