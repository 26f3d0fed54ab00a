/*
 * Maps between stored recent searches and search queries. One function picks the address text
 * shown for a query, and the other builds a query from a recent search. The most-recent-search
 * flag links the two.
 */
package app.search.injection

import app.carousel.model.GeoCoordinates
import app.deeplink6.DeepLinkParser
import app.events2.SearchQuery
import app.geocoding.RecentSearch
import app.geocoding.AddressType
import app.geocoding.formatForDisplay
import com.renvalio.serp.screen.ui.SearchResultsActivity

fun resolveSearchAddress(
    searchQuery: SearchQuery?,
    activity: SearchResultsActivity,
    recentSearch: RecentSearch?,
): String? {
    // With no query passed in, the query is rebuilt from the activity's launch intent.
    val query = searchQuery ?: DeepLinkParser.parse(activity.intent)
    // For the most recent search, prefer the stored address's display label when one is available
    if (query.isMostRecentSearch && recentSearch != null) {
        // An empty formatted label falls back to the query title.
        return recentSearch.formatForDisplay(activity.countryCode, activity.resources).takeIf { it.isNotEmpty() }
            ?: query.title
    }
    // Other queries, or a missing recent search, show only the title, which may be null.
    return query.title
}

fun toSearchQuery(
    recentSearch: RecentSearch,
    googlePlacesSearchFeatureEnabled: Boolean,
): SearchQuery {
    // Only Google Places addresses with the feature on carry coordinates and the first address
    // line. Otherwise the postcode doubles as the title and no position is set.
    return if (recentSearch.addressType == AddressType.GOOGLE_PLACES && googlePlacesSearchFeatureEnabled) {
        SearchQuery(
            postcode = recentSearch.postcode,
            position = GeoCoordinates(recentSearch.latitude, recentSearch.longitude),
            title = recentSearch.addressLine1,
            isMostRecentSearch = true,
        )
    } else {
        SearchQuery(
            postcode = recentSearch.postcode,
            title = recentSearch.postcode,
            isMostRecentSearch = true,
        )
    }
}
