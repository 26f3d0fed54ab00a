package com.privomex.assistant.model.display

import kotlinx.serialization.Serializable

/** A modifier group of a menu item shown in the chat; type says how its modifiers are chosen. */
@Serializable
data class DisplayMenuItemModifierGroup(
    val id: String,
    val name: String,
    val isOnline: Boolean = true,
    val type: Type,
    val minChoices: Int,
    val maxChoices: Int,
    val modifiers: List<DisplayMenuItemModifier> = listOf(),
) {
    @Serializable
    enum class Type { Checkbox, Radio, Numeric }
}
