/*
 * Two destinations: a deep link by SEO name, or a menu that also needs the id.
 */
package app.restaurant.display

sealed class RestaurantDestination {
    data class DeepLink(val restaurantSeoName: String) : RestaurantDestination()
    data class Menu(val restaurantSeoName: String, val restaurantId: String) : RestaurantDestination()
}
