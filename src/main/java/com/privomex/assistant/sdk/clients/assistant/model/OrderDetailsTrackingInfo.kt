/*
 * Serializable holder of three optional strings for provider, channel name and channel key, each
 * decoding to null when absent.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsTrackingInfo(
    val providerName: String? = null,
    val channelName: String? = null,
    val channelKey: String? = null
)
