package links

import app.links.commands.SearchCommand
import app.navigation.DestinationRouter
import postcode.PostcodeConfiguration

class LocationSearchLinks(
        navigator: DestinationRouter,
        private val postcodeConfiguration: PostcodeConfiguration,
) : SearchCommand(navigator) {
    /**
     * Path segment 1 holds the location text. It reaches the search only through the postcode
     * configuration's converter, never directly.
     */
    internal val location: String? by pathSegment(1)
    internal val cuisineFilter: String? by queryParam("cuisine")
    internal val searchTerm: String? by queryParam("q")

    override val categories: String? get() = cuisineFilter

    // The location path segment is turned into the search query by the postcode configuration.
    override val searchQuery: String? get() = postcodeConfiguration.converter(location)

    /**
     * The "q" query parameter is returned here, while the "cuisine" parameter goes to categories.
     */
    override val cuisine: String? get() = searchTerm
}
