/*
 * A navigation target that holds a restaurant's SEO name, its postcode and its latitude and
 * longitude coordinates.
 */
package app.checkout

data class GoToMenuEvent(
    val restaurantSeoName: String,
    val restaurantPostcode: String,
    val latitude: Double,
    val longitude: Double
) : CustomerDetailsNavigation()
