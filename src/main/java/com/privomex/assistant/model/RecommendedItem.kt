/*
 * Immutable serializable value for one recommended item, whose image path may be null.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedItem(
    val id: String,
    val name: String,
    val price: Double,
    val imagePath: String?,
    val isOnline: Boolean
)
