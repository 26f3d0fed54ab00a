/*
 * Serializable menu-item variation data where only name must be supplied; the other fields
 * default, with a zero price and online set true.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuItemVariation(
    val id: String = "",
    val name: String,
    val isOnline: Boolean = true,
    val price: Double = 0.0,
    val modifierGroupsIds: List<String> = emptyList(),
    val dealGroupsIds: List<String> = emptyList(),
)
