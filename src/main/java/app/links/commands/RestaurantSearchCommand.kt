package app.links.commands

import app.navigation.DestinationRouter

/**
 * The query keys are postcode and cuisine; the search term comes from `q`.
 */
class RestaurantSearchCommand(navigator: DestinationRouter) : SearchCommand(navigator) {
    override val searchQuery: String? by queryParam("postcode")
    override val categories: String? by queryParam("cuisine")
    override val cuisine: String? by queryParam("q")
}
