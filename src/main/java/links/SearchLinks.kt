/*
 * Takes every search input from query parameters: cuisine becomes categories, postcode becomes
 * searchQuery, and searchTerm becomes cuisine.
 */
package links

import app.links.commands.SearchCommand
import app.navigation.DestinationRouter

class SearchLinks(
    navigator: DestinationRouter
) : SearchCommand(navigator) {
    internal val cuisineFilter: String? by queryParam("cuisine")
    internal val postcode: String? by queryParam("postcode")
    internal val searchTerm: String? by queryParam("searchTerm")

    override val categories: String? get() = cuisineFilter

    override val searchQuery: String? get() = postcode

    override val cuisine: String? get() = searchTerm
}
