/*
 * Lists three menu layout choices: category list, category grid and items list.
 */
package menu.adapter

enum class MenuLayout {
    CATEGORY_LIST,
    CATEGORY_GRID,
    ITEMS_LIST
}
