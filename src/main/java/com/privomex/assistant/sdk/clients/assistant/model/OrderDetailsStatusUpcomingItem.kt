/*
 * Serializable record whose sortOrder must be present when decoding, while status falls back to
 * null if missing.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsStatusUpcomingItem(
    val sortOrder: Int,
    val status: String? = null
)
