/*
 * Gson model of one basket product entry with its price, quantity, options, restrictions, notes
 * and substitution preference. The substitution type comes from another package under a local
 * alias.
 */
package app.basket3

import app.basket.model.PatchBasket.ItemSubstitutionPreference as Substitution
import com.google.gson.annotations.SerializedName

data class Product(
	@SerializedName("BasketProductIds") val basketProductIds: List<String>,
	@SerializedName("ProductId") val productId: String,
	@SerializedName("Name") val name: String,
	@SerializedName("Variation") val variation: String?,
	@SerializedName("Quantity") val quantity: Int,
	@SerializedName("TotalPrice") val totalPrice: Double,
	@SerializedName("CategoryId") val categoryId: String,
	@SerializedName("ModifierGroups") val modifierGroups: List<ModifierGroup>?,
	@SerializedName("RemovedIngredients") val removedIngredients: List<Any>?,
	@SerializedName("Restrictions") val restrictions: List<Restriction>,
	@SerializedName("Substitution") val substitution: Substitution,
	@SerializedName("CustomerNotes") val customerNotes: String?,
	@SerializedName("Prompts") private val _prompts: Prompts?
) {
	/**
	 * Nested JSON object whose single flag records whether the maximum quantity has been reached.
	 */
	data class Prompts(
		@SerializedName("MaxQuantityReached") val maxQuantityReached: Boolean
	)
}
