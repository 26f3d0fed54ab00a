/*
 * Identifies a modifier group by id, together with the modifiers picked within it.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ReorderModifierGroup(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Modifiers")
    val modifiers: List<ReorderModifier>
)
