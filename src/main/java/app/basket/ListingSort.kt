/*
 * Three listing sort options, each mapped to a fixed string in value.
 */
package app.basket

enum class ListingSort(val value: String) {
    BEST_MATCH("BestMatch"),
    REFUND("Refund"),
    ITEM("Item")
}
