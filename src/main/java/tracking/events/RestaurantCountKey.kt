/*
 * Keys for closed, open and preorder restaurant counts, all sharing the restaurantList_counts_
 * prefix.
 */
package tracking.events

sealed class RestaurantCountKey(key: String) : BaseKey(key) {
    object ClosedCountKey : RestaurantCountKey("restaurantList_counts_closed")
    object OpenCountKey : RestaurantCountKey("restaurantList_counts_open")
    object PreorderCountKey : RestaurantCountKey("restaurantList_counts_preorder")
}
