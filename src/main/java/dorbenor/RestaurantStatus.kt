/*
 * Enumerates three restaurant groupings: open, preorder and closed restaurants.
 */
package dorbenor

enum class RestaurantStatus {
    OPEN_RESTAURANTS, PREORDER_RESTAURANTS, CLOSED_RESTAURANTS
}
