/*
 * Holds one order's ids, restaurant details, customer name and age in days as a FeedbackContent
 * case.
 */
package app.valrenia

data class SetOrderInfo(
    val orderId: String,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val customerName: String,
    val daysSinceOrderPlaced: Long,
) : FeedbackContent()
