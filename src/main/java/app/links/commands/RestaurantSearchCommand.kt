package app.links.commands

import app.navigation.DestinationRouter

/**
 * Property names act as query keys for postcode and cuisine; the search term comes from `q`.
 */
class RestaurantSearchCommand(navigator: DestinationRouter) : SearchCommand(navigator) {
    override val postcode: String? by queryParam()
    override val cuisine: String? by queryParam()
    override val searchTerm: String? by queryParam("q")
}
