package app.menu

import com.google.gson.annotations.SerializedName

/**
 * The manifest item's "EnergyContent" object: its display text, empty when the item gives none (Item).
 */
data class EnergyContent(
    @SerializedName("Value")
    val value: String
)
