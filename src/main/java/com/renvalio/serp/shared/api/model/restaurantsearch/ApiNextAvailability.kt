/*
 * Wraps an optional next-availability time, which decodes as null when absent.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiNextAvailability(
    val from: ApiNextAvailabilityTimeLocal? = null,
)
