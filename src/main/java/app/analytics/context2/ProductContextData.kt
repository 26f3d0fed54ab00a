/*
 * Identifies a product by variation id; price, quantity and position may be null.
 */
package app.analytics.context2

data class ProductContextData(
    val variationId: String,
    val price: Double?,
    val quantity: Int?,
    val position: Int?,
)
