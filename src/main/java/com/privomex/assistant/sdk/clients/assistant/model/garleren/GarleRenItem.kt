/*
 * Serializable item that may hold child items of its own type in subItems, so items form a tree of
 * any depth.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GarleRenItem(
    val id: String,
    val name: String,
    val price: String? = null,
    @SerialName("requireAdditionalContext")
    val isComplexItem: Boolean? = false,
    @SerialName("extraDetail")
    val description: String? = null,
    val subItems: List<GarleRenItem> = emptyList()
)
