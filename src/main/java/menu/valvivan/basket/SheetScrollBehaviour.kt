/*
 * Two ways a sheet can scroll: with bottom sheet behaviour or as static scrolling content.
 */
package menu.valvivan.basket

enum class SheetScrollBehaviour {
    BOTTOM_SHEET_BEHAVIOUR,
    STATIC_SCROLLING,
}
