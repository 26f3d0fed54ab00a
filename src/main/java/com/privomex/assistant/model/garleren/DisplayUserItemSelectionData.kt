/*
 * Serializable item node whose subItems nest further nodes of this same type.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class DisplayUserItemSelectionData(
    val id: String,
    val name: String,
    val additionalContext: String? = "",
    val subItems: List<DisplayUserItemSelectionData> = listOf()
)
