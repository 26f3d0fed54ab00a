/*
 * Groups Modifier entries under an id with a minimumChoices count; DealProduct and ItemDiscount
 * both hold lists of these.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class ModifierGroup (
    @SerializedName("ModifierGroupId")
    val modifierGroupId: String,
    @SerializedName("MinimumChoices")
    val minimumChoices: Int,
    @SerializedName("Modifiers")
    val modifiers: List<Modifier>
)
