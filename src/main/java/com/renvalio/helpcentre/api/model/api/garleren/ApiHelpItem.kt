/*
 * Serializable help item whose subItems nest further items, forming a tree.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent assumedQuantity decodes as 0 and absent subItems as an empty list, but explicit JSON
 * nulls stay null.
 */
@Serializable
data class ApiHelpItem(
    val id: String,
    val name: String,
    val price: String?,
    val assumedQuantity: Int? = 0,
    @SerialName("requireAdditionalContext")
    val isComplexItem: Boolean,
    @SerialName("extraDetail")
    val description: String?,
    val subItems: List<ApiHelpItem>? = emptyList()
)
