package links

import app.links.commands.SearchCommand
import app.navigation.DestinationRouter

class SearchLinks(
    navigator: DestinationRouter
) : SearchCommand(navigator) {
    internal val cuisine: String? by queryParam("cuisine")
    internal val postcode: String? by queryParam("postcode")
    internal val searchTerm: String? by queryParam("searchTerm")

    /**
     * Categories come from "cuisine", the query from "postcode", and getCuisine returns
     * "searchTerm".
     */
    override fun getCategories(): String? = cuisine

    override fun getSearchQuery(): String? = postcode

    override fun getCuisine(): String? = searchTerm
}
