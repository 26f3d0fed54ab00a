/*
 * A named bulk discount amount tied to a product type id.
 */
package app.checkout.model

data class BulkDiscountItem(
    val name: String,
    val amount: Double,
    val productTypeId: String,
)
