package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys; only imagePath accepts null.
 */
@Serializable
data class RecommendedItem(
    // Unique identifier of the recommended item.
    val id: String,
    // Name of the recommended item.
    val name: String,
    // Price of recommended item.
    val price: Double,
    // Path of recommended item's image.
    val imagePath: String?,
    // Whether the item is available online.
    val isOnline: Boolean
)
