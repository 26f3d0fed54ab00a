/*
 * Helpers for carousel impression tracking: one builds the tracked carousel id, and the other
 * folds a pair of carousel id and item ids into a map of the items seen so far for each carousel.
 */
package app.listing2

import app.functional2.mapOr
import restaurant.model2.Vertical2
import app.result2.Option

/** Only the filters carousel gets the selected vertical appended to its id. */
internal fun suffixCarouselId(carouselId: String, selectedVerticalId: Option<Vertical2>): String {
    return if (carouselId == "filtersCarousel") {
        selectedVerticalId.mapOr(carouselId) { verticalId -> "${carouselId}_${verticalId.value}" }
    } else {
        carouselId
    }
}

internal fun mergeImpressions(
    impressions: Map<String, List<String>>,
    newImpressions: Pair<String, List<String>>
): Map<String, List<String>> {

    val (carouselId, trackedItems) = newImpressions

    // An empty carousel id leaves the map unchanged.
    return if (carouselId.isNotEmpty()) {
        val carouselVisibleItems = impressions.getOrDefault(carouselId, emptyList())
        // A set union drops duplicates and keeps earlier items first. For example, [a, b] merged
        // with [b, c] gives [a, b, c].
        val impressionsList: List<String> = (carouselVisibleItems.toSet() + trackedItems).toList()

        impressions + (carouselId to impressionsList)
    } else {
        impressions
    }

}
