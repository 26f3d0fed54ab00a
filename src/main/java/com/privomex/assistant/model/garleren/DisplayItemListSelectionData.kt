/*
 * Serializable wrapper holding a list of selectable items, each possibly nested.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class DisplayItemListSelectionData(
    val items: List<DisplayUserItemSelectionData>
)
