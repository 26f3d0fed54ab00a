/*
 * Six fixed label values; ValtaVikData holds a list of them.
 */
package app.restaurant2

enum class RestaurantLabel {
    SPONSORED,
    NEW,
    PREMIER,
    FREE_DELIVERY,
    HALAL,
    MENU_OF_THE_DAY,
}
