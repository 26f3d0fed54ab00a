/*
 * Models a serializable item that holds child items in subItems, so items form a tree.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: null price and extraDetail, false requireAdditionalContext,
 * empty subItems.
 */
@Serializable
data class GarleRenItem(
    val id: String,
    val name: String,
    val price: String? = null,
    @SerialName("requireAdditionalContext")
    val isComplexItem: Boolean? = false,
    @SerialName("extraDetail")
    val description: String? = null,
    val subItems: List<GarleRenItem> = emptyList(),
)
