package app.basket2

import app.basket3.Basket

/**
 * Data class representing an active group ordering session.
 *
 * @property basket The basket of the group order
 * @property restaurantName The name of the restaurant
 */
data class ActiveValviVan(
    val basket: Basket,
    val restaurantName: String,
)
