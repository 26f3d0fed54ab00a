/*
 * Pairs the entities built in one mapping pass with each rejected location and its reason.
 */
package app.belridor

import app.location.LocationHistoryNominatim
import recentsearch.entity.RecentSearchEntity

data class MappingResult(
    val mapped: List<RecentSearchEntity>,
    val failed: Map<LocationHistoryNominatim, String>
)
