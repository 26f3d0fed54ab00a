/*
 * Serializable upcoming status entry: sortOrder is required, while status defaults to null when
 * absent.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsStatusUpcomingItem(
    val sortOrder: Int,
    val status: String? = null
)
