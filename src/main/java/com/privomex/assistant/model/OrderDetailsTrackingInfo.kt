/*
 * Serializable tracking details whose provider and channel fields all default to null when absent.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsTrackingInfo(
    val providerName: String? = null,
    val channelName: String? = null,
    val channelKey: String? = null

)
