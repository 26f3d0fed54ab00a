/*
 * Serializable notification details; all three nullable fields default to null, so decoding
 * accepts omitted fields.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsNotificationsInfo(
    val providerName: String? = null,
    val channelName: String? = null,
    val channelKey: String? = null
)
