/*
 * Card for a restaurant offer that exposes the restaurant id, logo, subtitle, banner and footer
 * from the card extras.
 */
package app.cards.braze

import com.braze.models.cards.Card

class RestaurantOfferCard(card: Card) : CustomCard(card) {
    val restaurantId = card.extras["restaurant_id"]
    private val restaurantName = card.extras["restaurant_name"]
    val logoUrl = card.extras["restaurant_logo_url"]
    val subtitle = card.extras["subtitle"]
    val banner = card.extras["banner"]
    val footer = card.extras["footer"]
}
