/*
 * Holds the restaurant fields the indicator needs; only the logo may be null.
 */
package app.bravania

data class DomainRestaurant(
    val restaurantId: String,
    val seoName: String,
    val name: String,
    val logoUrl: String?,
)
