/*
 * Two section values, one for the menu and one for the basket.
 */
package app.menu.shimmer

enum class MenuSection {
    MENU,
    BASKET
}
