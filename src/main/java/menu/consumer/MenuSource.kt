/*
 * Menu origins, each paired with a string in value, plus OTHER.
 */
package menu.consumer

enum class MenuSource(val value: String) {
    MENU_SHOWCASE("menu showcase"),
    CROSS_SELL("cross sell"),
    MENU_REORDER("menu reorder"),
    OTHER("")
}
