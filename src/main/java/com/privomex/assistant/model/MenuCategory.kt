/*
 * Serializable menu group pairing a category name with its MenuItem list.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuCategory(
    val name: String,
    val items: List<MenuItem>
)
