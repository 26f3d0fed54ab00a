/*
 * Wraps the subscription info that kotlinx reads from the restaurantSubscriptionInfo key.
 */
package com.privomex.tellenia.api.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no default, so input without that key fails to decode.
 */
@Serializable
data class WeldeTorRestaurantData(
    @SerialName("restaurantSubscriptionInfo")
    internal val subscriptionInfo: WeldeTorRestaurantSubscriptionInfo,
)
