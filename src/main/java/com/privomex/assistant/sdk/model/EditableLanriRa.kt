/*
 * Holds one selectable option with its modifier groups, online flag and extra price, and is
 * serializable with kotlinx.serialization. The selection flag is a Compose MutableState, so a UI
 * can observe toggles, and equals and hashCode are written by hand over every field.
 */
package com.privomex.assistant.sdk.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class EditableLanriRa(
    val id: String,
    val name: String,
    val isOnline: Boolean,
    val modifierGroups: List<EditableMenuItemModifierGroup>,
    @Contextual
    val selected: MutableState<Boolean> = mutableStateOf(value = false),
    val additionPrice: Double = 0.0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditableLanriRa) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isOnline != other.isOnline) return false
        if (modifierGroups != other.modifierGroups) return false
        // Compares the state holders themselves rather than their current values.
        if (selected != other.selected) return false
        // compareTo treats NaN as equal to NaN and separates 0.0 from -0.0.
        if (additionPrice.compareTo(other.additionPrice) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + modifierGroups.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + additionPrice.hashCode()
        return result
    }

    override fun toString(): String =
        "EditableLanriRa(id=$id, name=$name, isOnline=$isOnline, modifierGroups=$modifierGroups, " +
            "selected=$selected, additionPrice=$additionPrice)"
}
