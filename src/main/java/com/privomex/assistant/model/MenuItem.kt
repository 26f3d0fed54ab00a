/*
 * Serializable menu entry holding text fields, MenuItemVariation entries and ImageSource entries.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as empty values.
 */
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
