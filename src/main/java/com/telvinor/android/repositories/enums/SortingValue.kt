/*
 * Enumerates sorting options, each with an integer code and a display description, and looks
 * constants up by code.
 */
package com.telvinor.android.repositories.enums

import java.io.Serializable

enum class SortingValue(val type: Int, val description: String) : Serializable {

    /**
     * BEST_MATCH_DELIVERY and BEST_MATCH_PICKUP share the description "Best Match" but have
     * distinct codes 1 and 12, so lookups must go by type, not description.
     */
    BEST_MATCH_DELIVERY(1, "Best Match"),
    NEWEST(2, "Newest"),
    REVIEW(3, "Reviews"),
    DISTANCE(4, "Distance"),
    POPULARITY(5, "Popularity"),
    AVERAGE_PRICE(6, "Product price"),
    DELIVERY_COST(7, "Delivery cost"),
    MINIMAL_ORDER(8, "Minimum order amount"),
    ALPHABETICAL(9, "Alphabetical"),
    DISCOUNTS(10, "Discounts"),
    ESTIMATED_DELIVERY_TIME(11, "Estimated delivery time"),
    BEST_MATCH_PICKUP(12, "Best Match");


    private fun compare(id: Int) = this.type == id

    companion object {
        @JvmStatic
        fun getValue(id: Int): SortingValue {
            // Returns the first constant whose type equals id. An unmatched code such as 0 or 13
            // silently yields BEST_MATCH_DELIVERY and, unlike OpeningStatus, prints nothing.
            for (sortingValue in values()) {
                if (sortingValue.compare(id)) {
                    return sortingValue
                }
            }
            return BEST_MATCH_DELIVERY
        }
    }

}
