/*
 * Serializable priced variant of a menu item; only name has no default, so decoding fails when it
 * is absent.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuItemVariation(
    val id: String = "",
    val name: String,
    val isOnline: Boolean = true,
    val price: Double = 0.0,
    val modifierGroupsIds: List<String> = emptyList(),
    val dealGroupsIds: List<String> = emptyList()
)
