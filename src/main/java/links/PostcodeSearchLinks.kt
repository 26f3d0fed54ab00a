/*
 * Maps path segments at indices 2 and 3 onto SearchCommand's categories and searchQuery, and the
 * searchTerm query parameter onto cuisine.
 */
package links

import app.links.commands.SearchCommand
import app.navigation.DestinationRouter

class PostcodeSearchLinks(
    navigator: DestinationRouter
) : SearchCommand(navigator) {
    internal val cuisineFilter: String? by pathSegment(2)
    internal val postcode: String? by pathSegment(3)
    internal val searchTerm: String? by queryParam("searchTerm")

    override val categories: String? get() = cuisineFilter

    override val searchQuery: String? get() = postcode

    override val cuisine: String? get() = searchTerm
}
