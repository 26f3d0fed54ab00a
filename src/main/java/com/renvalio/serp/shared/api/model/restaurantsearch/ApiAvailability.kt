/*
 * Delivery and collection statuses; a missing field decodes to ApiStatus(false, false, true) with
 * no ETA.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiAvailability(
    val delivery: ApiStatus = ApiStatus(false, false, true, etaMinutes = null),
    val collection: ApiStatus = ApiStatus(false, false, true, etaMinutes = null),
)
