/*
 * Carries a restaurant's open, pre-order and offline flags; the availability and ETA fields
 * default to null when absent from decoded input.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiStatus(
    val isOpen: Boolean,
    val canPreOrder: Boolean,
    val isTemporarilyOffline: Boolean,
    val nextAvailability: ApiNextAvailability? = null,
    val etaMinutes: ApiDeliveryCollectionEtaMinutes? = null,
)
