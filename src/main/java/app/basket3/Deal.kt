/*
 * Describes one deal line in a basket as read from JSON by Gson, whose SerializedName keys set the
 * capitalised wire names; the deal's chosen products sit in its nested DealGroup lists.
 */
package app.basket3

import app.basket.model.PatchBasket.ItemSubstitutionPreference as Substitution
import com.google.gson.annotations.SerializedName

/**
 * Substitution is an import alias for PatchBasket.ItemSubstitutionPreference; variation and
 * customerNotes are the only nullable fields.
 */
data class Deal (
    @SerializedName("BasketProductIds")
    val basketProductIds: List<String>,
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Variation")
    val variation: String?,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("TotalPrice")
    val totalPrice: Double,
    @SerializedName("CategoryId")
    val categoryId: String,
    @SerializedName("DealGroups")
    val dealGroups: List<DealGroup>,
    @SerializedName("Restrictions")
    val restrictions: List<Restriction>,
    @SerializedName("Substitution")
    val substitution: Substitution,
    @SerializedName("CustomerNotes")
    val customerNotes: String?
)
