package app.links.commands

import postcode.PostcodeConfiguration
import app.navigation.DestinationRouter

// Search link with the location in path segment 1, the cuisine in path segment 2
// and the search term in the "q" parameter
internal class SearchDeepLink(
    navigator: DestinationRouter,
    private val postcodeConfiguration: PostcodeConfiguration,
) : SearchCommand(navigator) {

    internal val location by pathSegment(1)
    internal val cuisineFilter by pathSegment(2)
    internal val searchTerm by queryParam("q")

    /**
     * Path segment 1 is turned into the query by the postcode configuration; a null location is
     * passed through to it.
     */
    override val searchQuery
        get() =
            postcodeConfiguration.locationToQuery().invoke(location)
    /**
     * The cuisine segment feeds categories while the "q" term feeds cuisine.
     */
    override val categories get() = cuisineFilter
    override val cuisine get() = searchTerm
}
