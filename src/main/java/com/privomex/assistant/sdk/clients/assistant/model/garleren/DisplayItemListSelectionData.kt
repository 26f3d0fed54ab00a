/*
 * Serializable wrapper holding the list of items offered for selection.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
public data class DisplayItemListSelectionData(
    val items: List<DisplayUserItemSelectionData>,
)
