package com.privomex.assistant.model.display

import kotlinx.serialization.Serializable

/** One choice in a modifier group, with its price on top of the item and the quantity taken. */
@Serializable
data class DisplayMenuItemModifier(
    val id: String,
    val name: String,
    val isOnline: Boolean = true,
    val minChoices: Int,
    val maxChoices: Int,
    val additionPrice: Double = 0.0,
    val quantity: Int = 0,
)
