package geocoding

import app.geocoding.RecentSearch
import app.geocoding.hasValidCoordinates
import app.geocoding.isUnknownType

/**
 * Whether a recent search can't serve as a location: it is of unknown type or has no valid
 * coordinates.
 */
fun isInvalidRecentSearch(recentSearch: RecentSearch): Boolean =
    recentSearch.isUnknownType() || !recentSearch.hasValidCoordinates()
