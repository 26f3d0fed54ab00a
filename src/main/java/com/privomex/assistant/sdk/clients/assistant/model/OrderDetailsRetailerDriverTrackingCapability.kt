/*
 * Serializable holder of one flag; a missing isCapable field decodes as false.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerDriverTrackingCapability(
    val isCapable: Boolean = false,
)
