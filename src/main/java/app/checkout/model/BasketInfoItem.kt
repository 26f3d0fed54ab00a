/*
 * Immutable record of one basket product: its unit and combined prices, meal parts, required and
 * optional accessories, and applicable discounts.
 */
package app.checkout.model

data class BasketInfoItem(
    val productId: String,
    val participantId: String?,
    val name: String,
    val description: String,
    val synonym: String,
    val unitPrice: Double,
    val combinedPrice: Double,
    val parts: List<MealPart>,
    val requiredAccessories: List<MealAccessory>,
    val optionalAccessories: List<MealAccessory>,
    val discounts: List<DiscountItem>,
    val bulkDiscounts: List<BulkDiscountItem>,
)
