/*
 * Five sort orders, each paired with a fixed analyticsValue string.
 */
package app.events2

enum class SortingType(val analyticsValue: String) {
    BEST_MATCH("DefaultDisplayRank"),
    NEAREST("Distance"),
    RATING("AvgRating"),
    MIN_ORDER("MinimumOrder"),
    DELIVERY_FEE("DeliveryFee"),
}
