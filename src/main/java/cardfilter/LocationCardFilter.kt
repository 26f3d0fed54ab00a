package cardfilter

import app.cards.braze.CustomCard
import app.geocoding.RecentSearch
import app.geocoding.hasValidCoordinates

class LocationCardFilter(
    private val getRecentSearchUseCase: () -> RecentSearch?
) : CardFilter {

    /**
     * Ignores case and spaces, so "AB1 2CD" equals "ab12cd".
     */
    private fun String.canonical() = lowercase().replace(" ", "")

    override fun filter(card: CustomCard): CustomCard? {
        val recentSearch = getRecentSearchUseCase()
        val hasLocation = card.url.contains("\$LOCATION\$")
        val hasLatitude = card.url.contains("\$LAT\$")
        val hasLongitude = card.url.contains("\$LON\$")

        // A $LOCATION$ card needs a recent search whose postcode is listed in card.location.
        if (hasLocation) {
            if (recentSearch == null) return null

            val postcodes = card.location?.split(",") ?: listOf()
            val recentSearchPostcode = recentSearch.postcode.canonical()

            // True when nothing matches, which drops the card. A null location lists no postcodes.
            val allowedPostcode = postcodes.none { it.canonical() == recentSearchPostcode }

            if (allowedPostcode) return null
        }

        return if (!hasLatitude && !hasLongitude) {
            // Neither lat nor lon present - show card
            card
        } else if (recentSearch == null || !recentSearch.hasValidCoordinates()) {
            // Lat or lon present - only show if recent search is available with valid coordinates
            null
        } else {
            // Lat or lon present and coordinates valid - show card
            card
        }
    }
}
