/*
 * Basket id, total and a conversation id that, unlike the core basket payload, cannot be null.
 */
package analytics

data class LegacyAnalyticsBasketViewEventData(
    val basketId: String,
    val basketTotal: Double,
    val conversationId: String
)
