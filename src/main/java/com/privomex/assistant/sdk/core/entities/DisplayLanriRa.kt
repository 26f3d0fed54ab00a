/*
 * Serializable choice record with id, name, online flag, nested modifier groups and an extra price
 * that defaults to zero.
 */
package com.privomex.assistant.sdk.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class DisplayLanriRa(
    val id: String,
    val name: String,
    val isOnline: Boolean = true,
    val modifierGroups: List<DisplayMenuItemModifierGroup> = emptyList(),
    val additionPrice: Double = 0.0
)
