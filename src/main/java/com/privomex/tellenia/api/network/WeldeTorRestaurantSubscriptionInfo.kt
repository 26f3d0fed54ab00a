/*
 * Holds a restaurant's opt-in and opt-out dates and its offer information.
 */
package com.privomex.tellenia.api.network

import kotlinx.serialization.Serializable

/**
 * Both dates fall back to null when absent, but offerInformation must be present.
 */
@Serializable
data class WeldeTorRestaurantSubscriptionInfo(
    internal val optInDate: String? = null,
    internal val optOutDate: String? = null,
    internal val offerInformation: WeldeTorOfferInformation,
)
