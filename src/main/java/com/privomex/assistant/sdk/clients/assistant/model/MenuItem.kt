/*
 * Serializable menu entry grouping its variations and images; every property has a default, so
 * kotlinx.serialization decodes JSON that omits any field.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuItem(
    val id: String = "",
    val categoryName: String = "",
    val type: String = "",
    val name: String = "",
    val description: String = "",
    val variations: List<MenuItemVariation> = emptyList(),
    val imageSources: List<ImageSource> = emptyList()
)
