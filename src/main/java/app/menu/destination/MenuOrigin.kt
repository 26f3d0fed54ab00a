/*
 * Lists the places a menu can be opened from; MenuFromSerpDestination stores one as the origin
 * extra.
 */
package app.menu.destination

enum class MenuOrigin {
    SERP,
    SERP_ACTIVE_BASKET_FINDER,
    HOME_RECOMMENDED_DISH,
    HOME_RECOMMENDED_RESTAURANT,
    HOME_ACTIVE_BASKET_FINDER,
    DEEP_LINK,
    ORDERS_ACTIVE_BASKET_FINDER,
    DINE_IN,
    UNKNOWN,
}
