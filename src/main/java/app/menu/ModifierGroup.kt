/*
 * Gson model of a modifier group, with its choice bounds and the ids of its modifiers.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("Id")
    val id: String,
    @SerializedName("MaxChoices")
    val maxChoices: Int,
    @SerializedName("MinChoices")
    val minChoices: Int,
    @SerializedName("Modifiers")
    val modifiers: List<String>,
    @SerializedName("Name")
    private val _name: String?
) {
    /**
     * An absent or null JSON Name reads as an empty string.
     */
    val name: String
        get() = _name.orEmpty()
}
