package app.menu

import com.google.gson.annotations.SerializedName

/**
 * The manifest item's "NumberOfServings" object: its display text, empty when the item gives none (Item).
 */
data class NumberOfServings(
    @SerializedName("Value")
    val value: String
)
