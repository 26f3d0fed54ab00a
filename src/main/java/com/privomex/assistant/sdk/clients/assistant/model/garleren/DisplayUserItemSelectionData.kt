/*
 * Serializable selectable item that nests recursively through subItems; when a field is absent
 * from input, additionalContext becomes empty text and subItems an empty list.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
public data class DisplayUserItemSelectionData(
    val id: String,
    val name: String,
    val additionalContext: String? = "",
    val subItems: List<DisplayUserItemSelectionData> = emptyList(),
)
