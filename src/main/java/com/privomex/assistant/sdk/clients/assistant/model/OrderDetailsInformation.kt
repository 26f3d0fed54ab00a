/*
 * Serializable order summary: decoding requires the three boolean flags, while createdAt may be
 * absent.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsInformation(
    val createdAt: String = "",
    val canReorder: Boolean,
    val isAsap: Boolean,
    val isForDelivery: Boolean
)
