package com.privomex.assistant.sdk.model

import com.privomex.assistant.model.display.DisplayMenuItemModifierGroup
import kotlinx.serialization.Serializable

/**
 * A menu item's modifier group as the user edits it; its modifiers hold the chosen quantities.
 * A group with a minimum of one or more choices must be answered.
 */
@Serializable
data class EditableMenuItemModifierGroup(
    val id: String,
    val name: String,
    val isOnline: Boolean,
    val type: DisplayMenuItemModifierGroup.Type,
    val minChoices: Int,
    val maxChoices: Int,
    val modifiers: List<EditableMenuItemModifier>,
) {
    val isRequired: Boolean get() = minChoices > 0
    val isMandatory: Boolean get() = isRequired
}
