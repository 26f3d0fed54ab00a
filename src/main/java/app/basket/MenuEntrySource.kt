/*
 * Enumerates three sources from which a menu entry can come.
 */
package app.basket

enum class MenuEntrySource {
    FROM_CATEGORY_NAVIGATION_BAR,
    FROM_ALL_CATEGORY_LIST_SCREEN,
    FROM_ITEMS_LIST_SCROLL_LISTENER,
}
