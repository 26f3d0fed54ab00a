/*
 * Maps a sort-order string to SortingType; null or any unrecognised value gives BEST_MATCH.
 */
package app.deeplink6

import app.events2.SortingType

fun parseSortOrder(sort: String?): SortingType {
    return when (sort) {
        "avg_rating" -> SortingType.RATING
        "delivery_fee" -> SortingType.DELIVERY_FEE
        "distance" -> SortingType.NEAREST
        "minimum_order" -> SortingType.MIN_ORDER
        else -> SortingType.BEST_MATCH
    }
}
