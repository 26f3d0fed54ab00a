/*
 * Groups titled cross-sell recommendations for one restaurant under a conversation id.
 */
package app.basket2

data class DomainCrossSell(
    val title: String?,
    val restaurantId: Int,
    val recommendations: List<DomainCrossSellItem>,
    val conversationId: String
)
